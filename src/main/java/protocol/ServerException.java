package protocol;

import org.apache.thrift.TException;

/** An error the server answered with (as opposed to a failed connection). */
public class ServerException extends TException {
    public ServerException(String reason) {
        super(reason);
    }
}
