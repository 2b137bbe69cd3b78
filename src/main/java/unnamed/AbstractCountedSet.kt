/*
 * Set base on AbstractSet whose subclasses must supply size.
 */
package unnamed

import java.util.AbstractSet

public abstract class AbstractCountedSet<E> protected constructor() : AbstractSet<E>(), MutableSet<E> {

    public abstract override val size: Int
}
