package service;

/** The pay services a flow can be for. */
public enum PayService {
    LINEPAY
}
