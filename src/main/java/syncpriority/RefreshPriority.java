/*
 * Two refresh priorities, declared NORMAL then HIGH.
 */
package syncpriority;

public enum RefreshPriority {
    NORMAL,
    HIGH
}
