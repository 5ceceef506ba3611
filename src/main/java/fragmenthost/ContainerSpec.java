/*
 * A mutable holder for one container id, an int that starts at 0.
 */
package fragmenthost;

public final class ContainerSpec {
    public int containerId;
}
