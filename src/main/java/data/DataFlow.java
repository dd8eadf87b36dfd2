package data;

import app.flow.internal.FlowCollector;

/** A flow of data. */
public interface DataFlow extends FlowCollector {
}
