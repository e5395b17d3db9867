/*
 * Declaration that may carry a default constant value and const or read-only flags.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueExpression extends Declaration {

    boolean isDefault();

    @Nullable
    ConstantValue<?> getDefaultValue();

    boolean isConst();

    boolean isReadOnly();
}
