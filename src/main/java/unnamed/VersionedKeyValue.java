/*
 * Protobuf-lite message with two fields: an int version as field 1 and a ByteString value as field
 * 2. An instance comes either from Builder or from parseFrom. Builder's setters call copyOnWrite
 * first, so they change a private mutable copy. The lite runtime drives instance creation,
 * builders, schema and parser caching through dynamicMethod. A static DEFAULT_INSTANCE, registered
 * when the class loads, serves as the template for builders, parsing and defaults.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

/** Proto holding a version and serialized key bytes. */
public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue,
        VersionedKeyValue.Builder> implements VersionedKeyValueOrBuilder {
    private VersionedKeyValue() {
        // Starts with an empty value so an unset field reads as empty rather than null; version_
        // defaults to 0.
        keyValue_ = ByteString.EMPTY;
    }

    // The version of the value field
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    // The serialized value bytes
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private ByteString keyValue_;

    private static volatile Parser<VersionedKeyValue> PARSER;

    private static final VersionedKeyValue DEFAULT_INSTANCE;

    static {
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, defaultInstance);
    }

    public static VersionedKeyValue.Builder newBuilder() {
        return (VersionedKeyValue.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setKeyValue(ByteString value) {
        // Throws a NullPointerException for a null value, so the field never holds null.
        value.getClass();
        this.keyValue_ = value;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    public ByteString getKeyValue() {
        return keyValue_;
    }

    public int getVersion() {
        return version_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new VersionedKeyValue.Builder();
            case BUILD_MESSAGE_INFO: {
                // The runtime finds the fields by these strings, so they must match the private
                // field names exactly; renaming a field without updating this list breaks
                // serialization.
                Object[] objects = {"version_", "keyValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<VersionedKeyValue> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside, so racing threads create at most one parser.
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so there is no state to memoize and
                // the set request returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, VersionedKeyValue.Builder>
            implements VersionedKeyValueOrBuilder {
        public VersionedKeyValue.Builder setKeyValue(ByteString value) {
            // Copying first keeps messages already built from this builder unchanged by later
            // setters.
            copyOnWrite();
            instance.setKeyValue(value);
            return this;
        }

        public VersionedKeyValue.Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        private Builder() {
            super(VersionedKeyValue.DEFAULT_INSTANCE);
        }
    }
}
