/*
 * Gives the membership service's Thrift structs one shared read and write loop, so each struct
 * only supplies readField and writeFields. read walks the incoming fields until the STOP marker
 * and passes each one to readField. write wraps writeFields in a struct header, a stop marker and
 * a struct end. The static helpers write a field only when its value is non-null, and when reading
 * they skip a field whose wire type doesn't match and return null. The field-enum access members
 * of TBase all throw UnsupportedOperationException.
 */
package membership;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/** A struct of the membership service's Thrift protocol. */
interface MembershipStruct<T extends MembershipStruct<T>> extends TBase<T, TFieldIdEnum> {

    /**
     * Must consume the field's value, by reading or skipping it, because read calls readFieldEnd
     * right after this returns.
     */
    void readField(TProtocol in, TField field) throws TException;

    /**
     * Writes the fields only, since write adds the struct header, the stop marker and the struct
     * end around them.
     */
    void writeFields(TProtocol out) throws TException;

    @Override
    default void read(TProtocol in) throws TException {
        in.readStructBegin();
        // The next header is read at the end of each pass, so the loop ends on the first STOP, and
        // readField decides what to do with unknown ids.
        for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
            readField(in, field);
            in.readFieldEnd();
        }
        in.readStructEnd();
    }

    @Override
    default void write(TProtocol out) throws TException {
        // The struct name on the wire is the implementing class's simple name.
        out.writeStructBegin(new TStruct(getClass().getSimpleName()));
        writeFields(out);
        out.writeFieldStop();
        out.writeStructEnd();
    }

    static void writeString(TProtocol out, String name, int id, String value) throws TException {
        if (value != null) {
            out.writeFieldBegin(new TField(name, TType.STRING, (short) id));
            out.writeString(value);
            out.writeFieldEnd();
        }
    }

    static void writeStruct(TProtocol out, String name, int id, TBase<?, ?> value) throws TException {
        if (value != null) {
            out.writeFieldBegin(new TField(name, TType.STRUCT, (short) id));
            value.write(out);
            out.writeFieldEnd();
        }
    }

    static String readString(TProtocol in, TField field) throws TException {
        // A value sent under another wire type is skipped rather than misread, which leaves the
        // protocol at the next field.
        if (field.type != TType.STRING) {
            TProtocolUtil.skip(in, field.type);
            return null;
        }
        return in.readString();
    }

    static <S extends TBase<?, ?>> S readStruct(TProtocol in, TField field, S value) throws TException {
        if (field.type != TType.STRUCT) {
            TProtocolUtil.skip(in, field.type);
            return null;
        }
        // Fills the instance the caller passed in and returns that same instance, so the caller
        // supplies a fresh object.
        value.read(in);
        return value;
    }

    @Override
    default TFieldIdEnum fieldForId(int fieldId) {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean isSet(TFieldIdEnum field) {
        throw new UnsupportedOperationException();
    }

    @Override
    default Object getFieldValue(TFieldIdEnum field) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void setFieldValue(TFieldIdEnum field, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    default T deepCopy() {
        throw new UnsupportedOperationException();
    }

    @Override
    default void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    default int compareTo(T other) {
        throw new UnsupportedOperationException();
    }
}
