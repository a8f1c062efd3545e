package unnamed;

import java.io.Closeable;

/**
 * Binds typed values or null to numbered statement parameters, and Closeable allows use in
 * try-with-resources.
 */
public interface SqlStatementBinder extends Closeable {

    public void bindString(int position, String value);

    public void bindDouble(int position, double value);

    public void bindLong(int position, long value);

    public void bindBlob(int position, byte[] value);

    public void bindNull(int position);
}
