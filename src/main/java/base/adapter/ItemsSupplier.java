package base.adapter;

import java.util.ArrayList;

import function.NoArgFunction;
import lambda.LambdaBase;

/**
 * Each invoke returns a new empty ArrayList; INSTANCE is shared as the item-list factory.
 */
public final class ItemsSupplier extends LambdaBase implements NoArgFunction {

    public static final ItemsSupplier INSTANCE = new ItemsSupplier();

    public ItemsSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
