/*
 * Checks the three transforms by reflection over their state's int fields. A lane test compares
 * one random run against 32 runs, each built from a single lane spread across whole words. A
 * read-only test checks that named words survive a run while some other word changes, and a cipher
 * test checks complement pairs and a second call. The helpers fill and words both walk
 * getDeclaredFields of one class, so their arrays line up by index with the fields array.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class BlockTransformTest {
    @Test
    void bitsliceRoundKeepsLanesApart() throws Exception {
        assertLanesApart(BitsliceState::new, BitsliceRound::new);
    }

    @Test
    void bitsliceTransformKeepsLanesApart() throws Exception {
        assertLanesApart(CipherState::new, BitsliceTransform::new);
    }

    @Test
    void bitslicedCipherTransformKeepsLanesApart() throws Exception {
        assertLanesApart(CipherState::new, BitslicedCipherTransform::new);
    }

    @Test
    void bitsliceRoundKeepsItsReadOnlyWords() throws Exception {
        assertReadOnlyWordsKept(new BitsliceState(), BitsliceRound::new, List.of("w3", "w7",
                "w20", "w32", "w34", "w50", "w51", "w56", "w57", "w114", "w121", "w122", "w123",
                "w154", "w155", "w156"));
    }

    @Test
    void bitslicedCipherTransformKeepsItsReadOnlyWords() throws Exception {
        assertReadOnlyWordsKept(new CipherState(), BitslicedCipherTransform::new, List.of("A",
                "H", "M", "Q", "Y", "c", "e", "m", "y", "E", "aP", "ay", "bK", "bt", "cF"));
    }

    @Test
    void bitslicedCipherTransformEndsWithComplementsAndDiffersOnASecondCall() throws Exception {
        CipherState s = new CipherState();
        fill(s, new Random(3));
        BlockTransform transform = new BitslicedCipherTransform(s);
        transform.transform(null, null);
        // After one call, each asserted word equals the bitwise complement of another word of the
        // same state.
        assertEquals(~s.S, s.ce);
        assertEquals(~s.bu, s.cs);
        assertEquals(~s.am, s.aE);
        assertEquals(~s.aI, s.cw);
        assertEquals(~s.bs, s.cl);
        int[] first = words(s);
        // The second call runs on the first call's output, because the same transform object keeps
        // rewriting the one state it was built with.
        transform.transform(null, null);
        assertFalse(Arrays.equals(first, words(s)));
    }

    /**
     * For seeds 1 to 4, a random state gives before and after words. Each lane is then rebuilt
     * alone and must reproduce its own bit of after, which holds only if no result bit draws on
     * bits of other lanes.
     */
    private static <S> void assertLanesApart(Supplier<S> states,
            Function<S, BlockTransform> transforms) throws Exception {
        for (int seed = 1; seed <= 4; seed++) {
            S random = states.get();
            fill(random, new Random(seed));
            int[] before = words(random);
            transforms.apply(random).transform(null, null);
            int[] after = words(random);
            Field[] fields = random.getClass().getDeclaredFields();
            for (int lane = 0; lane < Integer.SIZE; lane++) {
                S spread = states.get();
                for (int i = 0; i < fields.length; i++) {
                    // -(bit) spreads one bit to a whole word: bit 1 gives -1, that is 0xffffffff,
                    // and bit 0 gives 0, so all 32 lanes of spread carry the same input.
                    fields[i].setInt(spread, -((before[i] >>> lane) & 1));
                }
                // A new transform is made for each state, since a transform works on the state
                // given to its constructor.
                transforms.apply(spread).transform(null, null);
                int[] expected = new int[after.length];
                for (int i = 0; i < after.length; i++) {
                    expected[i] = -((after[i] >>> lane) & 1);
                }
                assertArrayEquals(expected, words(spread), "seed " + seed + ", lane " + lane);
            }
        }
    }

    private static <S> void assertReadOnlyWordsKept(S state,
            Function<S, BlockTransform> transforms, List<String> readOnly) throws Exception {
        fill(state, new Random(2));
        int[] before = words(state);
        // Empty arrays are passed here and null elsewhere; the results come from the state's words
        // either way.
        transforms.apply(state).transform(new byte[0], new byte[0]);
        int[] after = words(state);
        Field[] fields = state.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            if (readOnly.contains(fields[i].getName())) {
                assertEquals(before[i], after[i], fields[i].getName());
            }
        }
        // Without this check, a transform that changed nothing at all would also pass.
        assertFalse(Arrays.equals(before, after));
    }

    /**
     * Fixed seeds make each random fill give the same words on every run.
     */
    private static void fill(Object state, Random random) throws IllegalAccessException {
        for (Field field : state.getClass().getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
    }

    private static int[] words(Object state) throws IllegalAccessException {
        Field[] fields = state.getClass().getDeclaredFields();
        int[] words = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            words[i] = fields[i].getInt(state);
        }
        return words;
    }
}
