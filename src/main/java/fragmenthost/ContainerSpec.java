package fragmenthost;

/** Where a hosted fragment goes. */
public final class ContainerSpec {
    public int containerId;
}
