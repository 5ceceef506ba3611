package fragmenthost;

/** Where a hosted fragment goes: the id of its container view. */
public final class ContainerSpec {
    public int containerId;
}
