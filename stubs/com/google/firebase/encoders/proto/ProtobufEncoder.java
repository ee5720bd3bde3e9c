// Stand-in for Firebase's com.google.firebase.encoders.proto.ProtobufEncoder: writes an object in
// the protobuf wire format with the ObjectEncoders registered for its class; each field's tag is
// the @Protobuf property of its FieldDescriptor. Zero, false and empty values are left out.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    private final Map<Class<?>, ObjectEncoder<?>> encoders;

    private ProtobufEncoder(Map<Class<?>, ObjectEncoder<?>> encoders) {
        this.encoders = encoders;
    }

    public static Builder builder() {
        return new Builder();
    }

    public byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            new Context(out).writeObject(value);
        } catch (IOException e) {
            throw new EncodingException(String.valueOf(e.getMessage()));
        }
        return out.toByteArray();
    }

    public static final class Builder implements EncoderConfig<Builder> {
        private final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();

        @Override
        public <U> Builder registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
            encoders.put(type, encoder);
            return this;
        }

        @Override
        public <U> Builder registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
            throw new EncodingException("Value encoders are not supported in protobuf: " + type);
        }

        public Builder configureWith(Configurator configurator) {
            configurator.configure(this);
            return this;
        }

        public ProtobufEncoder build() {
            return new ProtobufEncoder(new HashMap<>(encoders));
        }
    }

    private final class Context implements ObjectEncoderContext {
        private final ByteArrayOutputStream out;

        Context(ByteArrayOutputStream out) {
            this.out = out;
        }

        @SuppressWarnings("unchecked")
        void writeObject(Object value) throws IOException {
            ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) encoders.get(value.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + value.getClass());
            }
            encoder.encode(value, this);
        }

        private int tag(FieldDescriptor field) {
            Protobuf protobuf = field.getProperty(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config: " + field.getName());
            }
            return protobuf.tag();
        }

        private void varint(long value) {
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        private void key(FieldDescriptor field, int wireType) {
            varint(((long) tag(field) << 3) | wireType);
        }

        private void bytes(FieldDescriptor field, byte[] data) {
            key(field, 2);
            varint(data.length);
            out.write(data, 0, data.length);
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
            if (value == null) {
                return this;
            }
            if (value instanceof CharSequence) {
                if (((CharSequence) value).length() > 0) {
                    bytes(field, value.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    add(field, item);
                }
            } else if (value instanceof byte[]) {
                if (((byte[]) value).length > 0) {
                    bytes(field, (byte[]) value);
                }
            } else if (value instanceof Double || value instanceof Float) {
                add(field, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                add(field, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                add(field, ((Boolean) value).booleanValue());
            } else if (value instanceof ProtoEnum) {
                add(field, (long) ((ProtoEnum) value).getNumber());
            } else {
                ByteArrayOutputStream nested = new ByteArrayOutputStream();
                new Context(nested).writeObject(value);
                bytes(field, nested.toByteArray());
            }
            return this;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, double value) {
            if (value != 0) {
                key(field, 1);
                long bits = Double.doubleToRawLongBits(value);
                for (int i = 0; i < 8; i++) {
                    out.write((int) (bits >>> (8 * i)) & 0xFF);
                }
            }
            return this;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, int value) {
            return add(field, (long) value);
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, long value) {
            if (value != 0) {
                key(field, 0);
                varint(value);
            }
            return this;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, boolean value) {
            return add(field, value ? 1L : 0L);
        }
    }
}
