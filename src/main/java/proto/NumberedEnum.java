package proto;

/**
 * An enum whose constants carry a fixed number of their own (not the ordinal).
 */
public interface NumberedEnum {
    int getNumber();
}
