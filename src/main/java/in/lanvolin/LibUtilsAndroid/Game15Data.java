/*
 * Holds colour themes as arrays of Android colour resource ids, one array per theme, each with 49
 * entries. In the themes built from seven constants, each constant fills seven entries, so every
 * array can be read as a 7 by 7 grid of resource ids, not of resolved colours; a caller still has
 * to turn an entry into a colour through the resources. The constants are fixed when the class
 * loads, and each public array is built from them once and then shared as the same static instance
 * by every caller.
 */
package in.lanvolin.LibUtilsAndroid;

public class Game15Data {

    /**
     * The RED constants are numbered by row of themeColorRed, 1 for the first row and 7 for the
     * last, and the other single-hue themes below use the same numbering.
     */
    private static final int RED_1 = R.color.firebrick;
    private static final int RED_2 = R.color.cranberry_red;
    private static final int RED_3 = R.color.red900;
    private static final int RED_4 = R.color.red700;
    private static final int RED_5 = R.color.red500;
    private static final int RED_6 = R.color.redA200;
    private static final int RED_7 = R.color.red300;
    /**
     * Row-major by shade: entry i holds constant i / 7 + 1, so indices 0 to 6 are RED_1, index 10
     * gives 10 / 7 = 1, the second row, RED_2, and the last index, 48, falls in row 6, RED_7.
     */
    public static int[] themeColorRed = {
            RED_1, RED_1, RED_1, RED_1, RED_1, RED_1, RED_1,
            RED_2, RED_2, RED_2, RED_2, RED_2, RED_2, RED_2,
            RED_3, RED_3, RED_3, RED_3, RED_3, RED_3, RED_3,
            RED_4, RED_4, RED_4, RED_4, RED_4, RED_4, RED_4,
            RED_5, RED_5, RED_5, RED_5, RED_5, RED_5, RED_5,
            RED_6, RED_6, RED_6, RED_6, RED_6, RED_6, RED_6,
            RED_7, RED_7, RED_7, RED_7, RED_7, RED_7, RED_7
    };
    /**
     * Same seven-rows-of-seven layout as the red theme, filled from the green resources.
     */
    private static final int GREEN_1 = R.color.green900;
    private static final int GREEN_2 = R.color.green800;
    private static final int GREEN_3 = R.color.green700;
    private static final int GREEN_4 = R.color.green700;
    private static final int GREEN_5 = R.color.green500;
    private static final int GREEN_6 = R.color.green400;
    private static final int GREEN_7 = R.color.green300;
    /**
     * Indexing matches themeColorRed, so the same position lands in the same row in every
     * single-hue theme.
     */
    public static int[] themeColorGreen = {
            GREEN_1, GREEN_1, GREEN_1, GREEN_1, GREEN_1, GREEN_1, GREEN_1,
            GREEN_2, GREEN_2, GREEN_2, GREEN_2, GREEN_2, GREEN_2, GREEN_2,
            GREEN_3, GREEN_3, GREEN_3, GREEN_3, GREEN_3, GREEN_3, GREEN_3,
            GREEN_4, GREEN_4, GREEN_4, GREEN_4, GREEN_4, GREEN_4, GREEN_4,
            GREEN_5, GREEN_5, GREEN_5, GREEN_5, GREEN_5, GREEN_5, GREEN_5,
            GREEN_6, GREEN_6, GREEN_6, GREEN_6, GREEN_6, GREEN_6, GREEN_6,
            GREEN_7, GREEN_7, GREEN_7, GREEN_7, GREEN_7, GREEN_7, GREEN_7
    };
    private static final int BLUE_1 = R.color.indigo900;
    private static final int BLUE_2 = R.color.indigo800;
    private static final int BLUE_3 = R.color.indigo700;
    private static final int BLUE_4 = R.color.indigo600;
    private static final int BLUE_5 = R.color.indigo500;
    private static final int BLUE_6 = R.color.indigo400;
    private static final int BLUE_7 = R.color.indigo300;
    /**
     * Built like the other single-hue themes; only the resource ids differ.
     */
    public static int[] themeColorBlue = {
            BLUE_1, BLUE_1, BLUE_1, BLUE_1, BLUE_1, BLUE_1, BLUE_1,
            BLUE_2, BLUE_2, BLUE_2, BLUE_2, BLUE_2, BLUE_2, BLUE_2,
            BLUE_3, BLUE_3, BLUE_3, BLUE_3, BLUE_3, BLUE_3, BLUE_3,
            BLUE_4, BLUE_4, BLUE_4, BLUE_4, BLUE_4, BLUE_4, BLUE_4,
            BLUE_5, BLUE_5, BLUE_5, BLUE_5, BLUE_5, BLUE_5, BLUE_5,
            BLUE_6, BLUE_6, BLUE_6, BLUE_6, BLUE_6, BLUE_6, BLUE_6,
            BLUE_7, BLUE_7, BLUE_7, BLUE_7, BLUE_7, BLUE_7, BLUE_7
    };
    private static final int ORANGE_1 = R.color.orange900;
    private static final int ORANGE_2 = R.color.orange800;
    private static final int ORANGE_3 = R.color.orange700;
    private static final int ORANGE_4 = R.color.orange600;
    private static final int ORANGE_5 = R.color.orange500;
    private static final int ORANGE_6 = R.color.orange400;
    private static final int ORANGE_7 = R.color.orange300;
    public static int[] themeColorOrange = {
            ORANGE_1, ORANGE_1, ORANGE_1, ORANGE_1, ORANGE_1, ORANGE_1, ORANGE_1,
            ORANGE_2, ORANGE_2, ORANGE_2, ORANGE_2, ORANGE_2, ORANGE_2, ORANGE_2,
            ORANGE_3, ORANGE_3, ORANGE_3, ORANGE_3, ORANGE_3, ORANGE_3, ORANGE_3,
            ORANGE_4, ORANGE_4, ORANGE_4, ORANGE_4, ORANGE_4, ORANGE_4, ORANGE_4,
            ORANGE_5, ORANGE_5, ORANGE_5, ORANGE_5, ORANGE_5, ORANGE_5, ORANGE_5,
            ORANGE_6, ORANGE_6, ORANGE_6, ORANGE_6, ORANGE_6, ORANGE_6, ORANGE_6,
            ORANGE_7, ORANGE_7, ORANGE_7, ORANGE_7, ORANGE_7, ORANGE_7, ORANGE_7
    };
    private static final int PURPLE_1 = R.color.purple900;
    private static final int PURPLE_2 = R.color.purple800;
    private static final int PURPLE_3 = R.color.purple700;
    private static final int PURPLE_4 = R.color.purple600;
    private static final int PURPLE_5 = R.color.purple500;
    private static final int PURPLE_6 = R.color.purple400;
    private static final int PURPLE_7 = R.color.purple300;
    public static int[] themeColorPurple = {
            PURPLE_1, PURPLE_1, PURPLE_1, PURPLE_1, PURPLE_1, PURPLE_1, PURPLE_1,
            PURPLE_2, PURPLE_2, PURPLE_2, PURPLE_2, PURPLE_2, PURPLE_2, PURPLE_2,
            PURPLE_3, PURPLE_3, PURPLE_3, PURPLE_3, PURPLE_3, PURPLE_3, PURPLE_3,
            PURPLE_4, PURPLE_4, PURPLE_4, PURPLE_4, PURPLE_4, PURPLE_4, PURPLE_4,
            PURPLE_5, PURPLE_5, PURPLE_5, PURPLE_5, PURPLE_5, PURPLE_5, PURPLE_5,
            PURPLE_6, PURPLE_6, PURPLE_6, PURPLE_6, PURPLE_6, PURPLE_6, PURPLE_6,
            PURPLE_7, PURPLE_7, PURPLE_7, PURPLE_7, PURPLE_7, PURPLE_7, PURPLE_7
    };
    private static final int DPURPLE_1 = R.color.dpurple900;
    private static final int DPURPLE_2 = R.color.dpurple800;
    private static final int DPURPLE_3 = R.color.dpurple700;
    private static final int DPURPLE_4 = R.color.dpurple600;
    private static final int DPURPLE_5 = R.color.dpurple500;
    private static final int DPURPLE_6 = R.color.dpurple400;
    private static final int DPURPLE_7 = R.color.dpurple300;
    public static int[] themeColorDeepPurple = {
            DPURPLE_1, DPURPLE_1, DPURPLE_1, DPURPLE_1, DPURPLE_1, DPURPLE_1, DPURPLE_1,
            DPURPLE_2, DPURPLE_2, DPURPLE_2, DPURPLE_2, DPURPLE_2, DPURPLE_2, DPURPLE_2,
            DPURPLE_3, DPURPLE_3, DPURPLE_3, DPURPLE_3, DPURPLE_3, DPURPLE_3, DPURPLE_3,
            DPURPLE_4, DPURPLE_4, DPURPLE_4, DPURPLE_4, DPURPLE_4, DPURPLE_4, DPURPLE_4,
            DPURPLE_5, DPURPLE_5, DPURPLE_5, DPURPLE_5, DPURPLE_5, DPURPLE_5, DPURPLE_5,
            DPURPLE_6, DPURPLE_6, DPURPLE_6, DPURPLE_6, DPURPLE_6, DPURPLE_6, DPURPLE_6,
            DPURPLE_7, DPURPLE_7, DPURPLE_7, DPURPLE_7, DPURPLE_7, DPURPLE_7, DPURPLE_7
    };

    /**
     * These seven are different hues rather than shades of one, and the three themes below reuse
     * them in different orders.
     */
    private static final int RAINBOW_1 = R.color.dark_red1;
    private static final int RAINBOW_2 = R.color.orange900;
    private static final int RAINBOW_3 = R.color.yellow800;
    private static final int RAINBOW_4 = R.color.green900;
    private static final int RAINBOW_5 = R.color.dark_blue1;
    private static final int RAINBOW_6 = R.color.indigo700;
    private static final int RAINBOW_7 = R.color.dark_violet;
    /**
     * Rows run from RAINBOW_1 at indices 0 to 6 up to RAINBOW_7 at indices 42 to 48.
     */
    public static int[] themeColorRainbow1 = {
            RAINBOW_1, RAINBOW_1, RAINBOW_1, RAINBOW_1, RAINBOW_1, RAINBOW_1, RAINBOW_1,
            RAINBOW_2, RAINBOW_2, RAINBOW_2, RAINBOW_2, RAINBOW_2, RAINBOW_2, RAINBOW_2,
            RAINBOW_3, RAINBOW_3, RAINBOW_3, RAINBOW_3, RAINBOW_3, RAINBOW_3, RAINBOW_3,
            RAINBOW_4, RAINBOW_4, RAINBOW_4, RAINBOW_4, RAINBOW_4, RAINBOW_4, RAINBOW_4,
            RAINBOW_5, RAINBOW_5, RAINBOW_5, RAINBOW_5, RAINBOW_5, RAINBOW_5, RAINBOW_5,
            RAINBOW_6, RAINBOW_6, RAINBOW_6, RAINBOW_6, RAINBOW_6, RAINBOW_6, RAINBOW_6,
            RAINBOW_7, RAINBOW_7, RAINBOW_7, RAINBOW_7, RAINBOW_7, RAINBOW_7, RAINBOW_7
    };

    /**
     * The rows of themeColorRainbow1 in reverse order: indices 0 to 6 hold RAINBOW_7 and 42 to 48
     * hold RAINBOW_1, so for any index the row here is 6 minus the row there. Java allows the
     * comma after the last entry, which adds no element and leaves the length at 49.
     */
    public static int[] themeColorRainbow2 = {
            RAINBOW_7, RAINBOW_7, RAINBOW_7, RAINBOW_7, RAINBOW_7, RAINBOW_7, RAINBOW_7,
            RAINBOW_6, RAINBOW_6, RAINBOW_6, RAINBOW_6, RAINBOW_6, RAINBOW_6, RAINBOW_6,
            RAINBOW_5, RAINBOW_5, RAINBOW_5, RAINBOW_5, RAINBOW_5, RAINBOW_5, RAINBOW_5,
            RAINBOW_4, RAINBOW_4, RAINBOW_4, RAINBOW_4, RAINBOW_4, RAINBOW_4, RAINBOW_4,
            RAINBOW_3, RAINBOW_3, RAINBOW_3, RAINBOW_3, RAINBOW_3, RAINBOW_3, RAINBOW_3,
            RAINBOW_2, RAINBOW_2, RAINBOW_2, RAINBOW_2, RAINBOW_2, RAINBOW_2, RAINBOW_2,
            RAINBOW_1, RAINBOW_1, RAINBOW_1, RAINBOW_1, RAINBOW_1, RAINBOW_1, RAINBOW_1,
    };

    /**
     * Also 49 entries with seven of each colour, though the source wraps them six to a line. Read
     * in runs of seven, each run is the seven colours rotated, with the runs starting at 1, 3, 5,
     * 7, 2, 4, 6, two steps on from the previous start. For example, the second run, indices 7 to
     * 13, is 3, 4, 5, 6, 7, 1, 2. Because the seven starts are all different, no colour repeats in
     * any row or column when the array is laid out as a 7 by 7 grid.
     */
    public static int[] themeColorful = {
            RAINBOW_1, RAINBOW_2, RAINBOW_3, RAINBOW_4, RAINBOW_5, RAINBOW_6,
            RAINBOW_7, RAINBOW_3, RAINBOW_4, RAINBOW_5, RAINBOW_6, RAINBOW_7,
            RAINBOW_1, RAINBOW_2, RAINBOW_5, RAINBOW_6, RAINBOW_7, RAINBOW_1,
            RAINBOW_2, RAINBOW_3, RAINBOW_4, RAINBOW_7, RAINBOW_1, RAINBOW_2,
            RAINBOW_3, RAINBOW_4, RAINBOW_5, RAINBOW_6, RAINBOW_2, RAINBOW_3,
            RAINBOW_4, RAINBOW_5, RAINBOW_6, RAINBOW_7, RAINBOW_1, RAINBOW_4,
            RAINBOW_5, RAINBOW_6, RAINBOW_7, RAINBOW_1, RAINBOW_2, RAINBOW_3,
            RAINBOW_6, RAINBOW_7, RAINBOW_1, RAINBOW_2, RAINBOW_3, RAINBOW_4,
            RAINBOW_5
    };

}
