package view;

/** Hosts an activity's lifecycle. */
public interface ActivityHost {
}
