package unnamed;

/**
 * A transform over the state object given to its constructor. The byte arrays are part of the
 * form only: the transforms here work on their state's words and need not read them.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
