/*
 * Abstract ComponentFactory subtype that adds no members, only a distinct type.
 */
package servicelocator;

import component.ComponentFactory;

public abstract class ProviderFactory<T> extends ComponentFactory<T> {
}
