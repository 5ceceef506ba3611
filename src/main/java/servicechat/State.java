package servicechat;

/** Whether storing a service chat's notification text changed it. */
public enum State {
    UPDATED,
    UNCHANGED
}
