package unnamed;

import java.lang.reflect.Field;

/**
 * The library's one short example. The first argument names the transform, every further one
 * sets a word of its state as word=value (decimal or 0x hex, kept as its low 32 bits); the others
 * stay 0. The transform runs once, then every word of the state is printed in declaration order.
 */
final class Example {
    private static final String USAGE = "usage: java unnamed.Example"
            + " BitsliceRound|BitsliceTransform|BitslicedCipherTransform [word=value]...";

    public static void main(String[] args) throws IllegalAccessException {
        String name = args.length > 0 ? args[0] : "";
        BitsliceState round = new BitsliceState();
        CipherState cipher = new CipherState();
        Object state = name.equals("BitsliceRound") ? round : cipher;
        BlockTransform transform = switch (name) {
            case "BitsliceRound" -> new BitsliceRound(round);
            case "BitsliceTransform" -> new BitsliceTransform(cipher);
            case "BitslicedCipherTransform" -> new BitslicedCipherTransform(cipher);
            default -> null;
        };
        if (transform == null) {
            usage();
            return;
        }
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            try {
                Field field = state.getClass().getDeclaredField(args[i].substring(0, eq));
                field.setInt(state, Long.decode(args[i].substring(eq + 1)).intValue());
            } catch (NoSuchFieldException | StringIndexOutOfBoundsException
                    | NumberFormatException e) {
                usage();
                return;
            }
        }
        transform.transform(null, null);
        for (Field field : state.getClass().getDeclaredFields()) {
            System.out.printf("%s=0x%08x%n", field.getName(), field.getInt(state));
        }
    }

    private static void usage() {
        System.err.println(USAGE);
        System.exit(2);
    }
}
