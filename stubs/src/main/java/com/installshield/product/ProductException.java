// Stand-in for the installer host's product action failure.
package com.installshield.product;

public class ProductException extends Exception {
    public ProductException(Throwable cause) {
        super(cause);
    }
}
