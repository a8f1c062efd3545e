package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/** Read side of VersionedKeyValue, shared by the message and its Builder. */
public interface VersionedKeyValueOrBuilder extends MessageLiteOrBuilder {
}
