package gif;

import gifdecoder.StandardDecoder;

/** A GIF drawable; its state holds the frame loader and that loader's decoder. */
public class GifImageDrawable {
    public final State state = new State();

    public static final class State {
        public final FrameLoader frameLoader = new FrameLoader();
    }

    public static final class FrameLoader {
        /**
         * Each loader gets a new StandardDecoder; the field is Object, so another decoder may
         * replace it.
         */
        public Object decoder = new StandardDecoder();
    }
}
