package servicelocator;

import component.ComponentFactory;

/** A component factory under this name. */
public abstract class ProviderFactory<T> extends ComponentFactory<T> {
}
