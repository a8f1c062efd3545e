package unnamed;

abstract class EncodedEvent {

  public abstract String getBackendName();

  public abstract PayloadEncoding getEncoding();

  abstract Call2<?> getEventEncoder();

  abstract PayloadTransformer<?, byte[]> getTransformer();

  public abstract TransportTarget getTransportContext();

  public byte[] toBytes() {
    // Applies the transformer to the encoder's payload. The cast lets a payload of any type reach
    // apply.
    return ((PayloadTransformer<Object, byte[]>) this.getTransformer()).apply(this.getEventEncoder().getPayload());
  }

  public static Builder builder() {
    // Builders come from EncodedEventValue.
    return new EncodedEventValue.Builder();
  }

  public abstract static class Builder {

      public abstract EncodedEvent build();
      public abstract Builder setBackendName(String backendName);
      public abstract Builder setEncoding(PayloadEncoding encoding);
      abstract Builder setEventEncoder(Call2<?> eventEncoder);
      abstract Builder setTransformer(PayloadTransformer<?, byte[]> transformer);
      abstract Builder setTransportContext(TransportTarget transportContext);
    }
}
