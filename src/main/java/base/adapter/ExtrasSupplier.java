package base.adapter;

import java.util.ArrayList;

import function.NoArgFunction;
import lambda.LambdaBase;

/**
 * Each invoke returns a new empty ArrayList; INSTANCE is shared as the extra-list factory.
 */
public final class ExtrasSupplier extends LambdaBase implements NoArgFunction {

    public static final ExtrasSupplier INSTANCE = new ExtrasSupplier();

    public ExtrasSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
