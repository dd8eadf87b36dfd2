package suspending;

import continuations.Continuation;

/** A suspended flow step that resumes through invokeSuspend. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
