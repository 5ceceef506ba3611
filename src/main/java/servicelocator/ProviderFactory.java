package servicelocator;

import component.ComponentFactory;

/** A component factory under this name; see component.ComponentFactory. */
public abstract class ProviderFactory<T> extends ComponentFactory<T> {
}
