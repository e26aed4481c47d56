// Stand-in for xUtils' DbException: the checked exception a failed database write throws.
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(Throwable cause) {
        super(cause);
    }
}
