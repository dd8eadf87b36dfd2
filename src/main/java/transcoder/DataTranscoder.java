package transcoder;

import encoder.LoadOptions;
import engine.HeldResource;

/** Turns one resource into another. */
public interface DataTranscoder {
    HeldResource transcode(HeldResource resource, LoadOptions options);
}
