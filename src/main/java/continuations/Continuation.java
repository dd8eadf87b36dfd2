package continuations;

/** A continuation of a suspended flow step. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
