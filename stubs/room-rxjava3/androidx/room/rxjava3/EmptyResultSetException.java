// Stand-in for Room RxJava3: the error a Single reports when its query found no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
