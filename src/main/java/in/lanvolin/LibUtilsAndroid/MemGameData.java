/*
 * Supplies the static data for a tile-matching memory game: grid sizes for eight levels, tables of
 * drawable resource ids grouped by theme, display labels, and two lookups built on them.
 * GetGameData turns a level and a game object number into a rows by columns grid. It shuffles
 * table positions, trims or repeats them to half the tile count, doubles and reshuffles them, then
 * lays them out row by row, so every chosen table position lands on an even number of tiles.
 * GetGameCoverImage maps the same game object numbers to one of five fruit covers or four other
 * covers. The MEM_GAME_* numbers, the order of mGameObjects and the label arrays must stay in
 * step, because those numbers are used directly as table indices. Random choices come from the
 * shared mRand, from ThreadLocalRandom on newer Android versions, and from the default random
 * source of Collections.shuffle.
 */
package in.lanvolin.LibUtilsAndroid;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Holds only static members, so nothing here needs an instance; all state is the fixed tables plus
 * the shared mRand.
 */
public class MemGameData {
    /**
     * Grid sizes per level, given as rows and then columns. Every product is even (12, 16, 20, 24,
     * 30, 36, 42, 48), which lets GetGameData split the tiles into pairs. GetGameData always
     * allocates an L8_NUM_ROWS by L8_NUM_COLS array, so no level may use more than 8 rows or 6
     * columns without changing that allocation.
     */
    public static final int
        L1_NUM_ROWS = 4,
        L1_NUM_COLS = 3,    //12 tiles
        L2_NUM_ROWS = 4,
        L2_NUM_COLS = 4,    //16 tiles
        L3_NUM_ROWS = 5,
        L3_NUM_COLS = 4,    //20 tiles
        L4_NUM_ROWS = 6,
        L4_NUM_COLS = 4,    //24 tiles
        L5_NUM_ROWS = 6,
        L5_NUM_COLS = 5,    //30 tiles
        L6_NUM_ROWS = 6,
        L6_NUM_COLS = 6,    //36 tiles
        L7_NUM_ROWS = 7,
        L7_NUM_COLS = 6,    //42 tiles
        L8_NUM_ROWS = 8,
        L8_NUM_COLS = 6;    //48 tiles


    /**
     * Indexed by level - 1, with [n][0] holding the row count and [n][1] the column count.
     * GetGameData uses only the column count to fold a linear tile number into a row and a column,
     * and GetLevelString prints both.
     */
    public static final int[][] mLevelRowsCols = new int[][]{{L1_NUM_ROWS, L1_NUM_COLS}, {L2_NUM_ROWS, L2_NUM_COLS},
                                        {L3_NUM_ROWS, L3_NUM_COLS}, {L4_NUM_ROWS, L4_NUM_COLS},
                                        {L5_NUM_ROWS, L5_NUM_COLS}, {L6_NUM_ROWS, L6_NUM_COLS},
                                        {L7_NUM_ROWS, L7_NUM_COLS}, {L8_NUM_ROWS, L8_NUM_COLS},
                                    };

    /**
     * Tile counts in the same level order as mLevelRowsCols, computed from the same constants so
     * the two cannot disagree. GetGameData halves these to get the number of distinct pairs. For
     * example, level 5 gives 30 tiles and 15 pairs.
     */
    public static final int[] mNumGameObjects = new int[]{(L1_NUM_ROWS * L1_NUM_COLS), (L2_NUM_ROWS * L2_NUM_COLS),
                                            (L3_NUM_ROWS * L3_NUM_COLS), (L4_NUM_ROWS * L4_NUM_COLS),
                                            (L5_NUM_ROWS * L5_NUM_COLS), (L6_NUM_ROWS * L6_NUM_COLS),
                                            (L7_NUM_ROWS * L7_NUM_COLS), (L8_NUM_ROWS * L8_NUM_COLS),
                                            };

    /**
     * Values 0..52 are used directly as positions in mGameObjects, and 14..20 have no name here
     * because those slots hold placeholder copies of mFruits. MEM_GAME_SUPER, MEM_GAME_CAKES and
     * MEM_GAME_SM_RANDOM_FIRST all equal 21, the first non-fruit table, and GetGameCoverImage and
     * GetGameData use 21 as the boundary between the two groups. The SHAPES constants are not in
     * numeric order: SHAPES2..4 are 49..51 and SHAPES1 is 52, matching where their tables sit in
     * mGameObjects. Values 100, 200, 201 and 202 lie outside the table range and get special
     * handling.
     */
    public static final int
            MEM_GAME_FRUITS = 0,
            MEM_GAME_FRU_APPLES = 1,
            MEM_GAME_FRU_ORANGES = 2,
            MEM_GAME_FRU_GRAPES = 3,
            MEM_GAME_FRU_MANGOS = 4,
            MEM_GAME_FRU_BERRIES = 5,
            MEM_GAME_FRU_CHERRIES = 6,
            MEM_GAME_FRU_BANANAS = 7,
            MEM_GAME_FRU_GUAVAS = 8,
            MEM_GAME_FRU_KIWI = 9,
            MEM_GAME_FRU_PINEAPPLE = 10,
            MEM_GAME_FRU_POMEGRANATE = 11,
            MEM_GAME_FRU_WATERMELON = 12,
            MEM_GAME_FRU_LITCHIS = 13,

            MEM_GAME_SUPER = 21,

            MEM_GAME_CAKES = 21,
            MEM_GAME_CUPCAKES = 22,
            MEM_GAME_DONUTS = 23,
            MEM_GAME_ALPHABETS = 24,
            MEM_GAME_NUMBERS = 25,
            MEM_GAME_COLORS = 26,
            MEM_GAME_FLAGS = 27,
            MEM_GAME_ANIMALS = 28,
            MEM_GAME_CATS1 = 29,
            MEM_GAME_CATS2 = 30,
            MEM_GAME_PUPS = 31,
            MEM_GAME_FISH = 32,
            MEM_GAME_KIDS1 = 33,
            MEM_GAME_KIDS2 = 34,
            MEM_GAME_FLOWERS = 35,
            MEM_GAME_BUTTERFLIES = 36,
            MEM_GAME_PARROTS = 37,
            MEM_GAME_TREES = 38,
            MEM_GAME_FALL_COLORS = 39,
            MEM_GAME_SMILEYS = 40,
            MEM_GAME_SCARY = 41,
            MEM_GAME_PUMPKINS = 42,
            MEM_GAME_MONSTERS = 43,
            MEM_GAME_SNOWMAN = 44,
            MEM_GAME_XMAS = 45,
            MEM_GAME_SANTA = 46,
            MEM_GAME_WREATHS = 47,
            MEM_GAME_STONES = 48,
            MEM_GAME_SHAPES1 = 52,
            MEM_GAME_SHAPES2 = 49,
            MEM_GAME_SHAPES3 = 50,
            MEM_GAME_SHAPES4 = 51,

            MEM_GAME_SM_RANDOM_FIRST = 21,
            MEM_GAME_SM_RANDOM1 = 201,
            MEM_GAME_SM_RANDOM2 = 202,

            MEM_GAME_ANGRY_BIRDS = 100,
            MEM_GAME_FM_RANDOM = 200;

    /**
     * Four distinct game states, numbered 1..4.
     */
    public final static int
            GAME_NEW = 1,
            GAME_IN_PROGRESS = 2,
            GAME_PAUSED = 3,
            GAME_FINISHED = 4;

    /**
     * Levels are 1-based. GetGameData clamps anything outside 1..8 to LEVEL_1, but GetLevelString
     * does no such check.
     */
    public static final int
            LEVEL_1 = 1,
            LEVEL_2 = 2,
            LEVEL_3 = 3,
            LEVEL_4 = 4,
            LEVEL_5 = 5,
            LEVEL_6 = 6,
            LEVEL_7 = 7,
            LEVEL_8 = 8;

    /**
     * Eight plain labels in level order, without the grid size that GetLevelString adds.
     */
    public static final String[] MemGameLevels = {"Level 1", "Level 2", "Level 3", "Level 4",
            "Level 5", "Level 6", "Level 7", "Level 8"};

    /**
     * level must be 1..8, or the array index throws. For example, 3 gives "Level 3 (5 x 4)", rows
     * first and then columns.
     */
    public static String GetLevelString(int level)
    {
        // Locale.ENGLISH fixes the digit formatting, so the label does not change with the device
        // locale. The width of 1 in %1d only sets a minimum, so two-digit values are printed in
        // full.
        return String.format(Locale.ENGLISH, "Level %1d (%1d x %1d)", level,
                mLevelRowsCols[level-1][0], mLevelRowsCols[level-1][1]);
    }

    /**
     * Table 0, the mixed fruit set, with 33 ids. It is also repeated in the seven placeholder
     * slots 14..20 and is the fallback for any out-of-range game object. With 33 entries it never
     * needs repeats: even level 8 keeps only 24 of the 33 shuffled positions.
     */
    private static final int[] mFruits = {
            R.drawable.ic_fr_anar,
            R.drawable.ic_fr_apple,
            R.drawable.ic_fr_bananas,
            R.drawable.ic_fr_cherries,
            R.drawable.ic_fr_cherries2,
            R.drawable.ic_fr_coconut,
            R.drawable.ic_fr_coconut2,
            R.drawable.ic_fr_dates,
            R.drawable.ic_fr_grapes,
            R.drawable.ic_fr_grapes2,
            R.drawable.ic_fr_grapefruit,
            R.drawable.ic_fr_guava,
            R.drawable.ic_fr_guava2,
            R.drawable.ic_fr_kiwi,
            R.drawable.ic_fr_kiwi2,
            R.drawable.ic_fr_lychee,
            R.drawable.ic_fr_lychee2,
            R.drawable.ic_fr_mango,
            R.drawable.ic_fr_melon,
            R.drawable.ic_fr_orange,
            R.drawable.ic_fr_papaya,
            R.drawable.ic_fr_papaya2,
            R.drawable.ic_fr_peach,
            R.drawable.ic_fr_peach2,
            R.drawable.ic_fr_pear,
            R.drawable.ic_fr_pineapple,
            R.drawable.ic_fr_plum,
            R.drawable.ic_fr_raspberries,
            R.drawable.ic_fr_raspberries2,
            R.drawable.ic_fr_strawberry,
            R.drawable.ic_fr_strawberry2,
            R.drawable.ic_fr_watermelon,
            R.drawable.ic_fr_watermelon2
    };

    /**
     * Table 1, with 30 ids. The first entry is the same ic_fr_apple id that mFruits holds, so the
     * mixed set and the apple set share one picture. It is trimmed at every level, down to 24
     * positions at level 8.
     */
    private static final int[] mFruApples = {
            R.drawable.ic_fr_apple,
            R.drawable.ic_apple1,
            R.drawable.ic_apple2,
            R.drawable.ic_apple3,
            R.drawable.ic_apple4,
            R.drawable.ic_apple5,
            R.drawable.ic_apple6,
            R.drawable.ic_apple7,
            R.drawable.ic_apple8,
            R.drawable.ic_apple9,
            R.drawable.ic_apple10,
            R.drawable.ic_apple11,
            R.drawable.ic_apple12,
            R.drawable.ic_apple13,
            R.drawable.ic_apple14,
            R.drawable.ic_apple15,
            R.drawable.ic_apple16,
            R.drawable.ic_apple17,
            R.drawable.ic_apple18,
            R.drawable.ic_apple19,
            R.drawable.ic_apple20,
            R.drawable.ic_apple21,
            R.drawable.ic_apple22,
            R.drawable.ic_apple23,
            R.drawable.ic_apple24,
            R.drawable.ic_apple25,
            R.drawable.ic_apple26,
            R.drawable.ic_apple27,
            R.drawable.ic_apple28,
            R.drawable.ic_apple29
    };
    /**
     * Table 2, with 25 ids. The trailing comma after the last entry is allowed in a Java array
     * initializer and adds no element.
     */
    private static final int[] mFruOranges = {
            R.drawable.ic_orange1,
            R.drawable.ic_orange2,
            R.drawable.ic_orange3,
            R.drawable.ic_orange4,
            R.drawable.ic_orange5,
            R.drawable.ic_orange6,
            R.drawable.ic_orange7,
            R.drawable.ic_orange8,
            R.drawable.ic_orange9,
            R.drawable.ic_orange10,
            R.drawable.ic_orange11,
            R.drawable.ic_orange12,
            R.drawable.ic_orange13,
            R.drawable.ic_orange14,
            R.drawable.ic_orange15,
            R.drawable.ic_orange16,
            R.drawable.ic_orange17,
            R.drawable.ic_orange18,
            R.drawable.ic_orange19,
            R.drawable.ic_orange20,
            R.drawable.ic_orange21,
            R.drawable.ic_orange22,
            R.drawable.ic_orange23,
            R.drawable.ic_orange24,
            R.drawable.ic_orange25,
    };

    /**
     * Table 3, with 28 ids. It begins with the two grape ids that are also listed in mFruits.
     */
    private static final int[] mFruGrapes = {
            R.drawable.ic_fr_grapes,
            R.drawable.ic_fr_grapes2,
            R.drawable.ic_grapes1,
            R.drawable.ic_grapes2,
            R.drawable.ic_grapes3,
            R.drawable.ic_grapes4,
            R.drawable.ic_grapes5,
            R.drawable.ic_grapes6,
            R.drawable.ic_grapes7,
            R.drawable.ic_grapes8,
            R.drawable.ic_grapes9,
            R.drawable.ic_grapes10,
            R.drawable.ic_grapes11,
            R.drawable.ic_grapes12,
            R.drawable.ic_grapes13,
            R.drawable.ic_grapes14,
            R.drawable.ic_grapes15,
            R.drawable.ic_grapes16,
            R.drawable.ic_grapes17,
            R.drawable.ic_grapes18,
            R.drawable.ic_grapes19,
            R.drawable.ic_grapes20,
            R.drawable.ic_grapes21,
            R.drawable.ic_grapes22,
            R.drawable.ic_grapes23,
            R.drawable.ic_grapes24,
            R.drawable.ic_grapes25,
            R.drawable.ic_grapes26
    };

    /**
     * Table 4, with 29 ids. As in mFruOranges, the trailing comma adds no element.
     */
    private static final int[] mFruMangos = {
            R.drawable.ic_mango1,
            R.drawable.ic_mango2,
            R.drawable.ic_mango3,
            R.drawable.ic_mango4,
            R.drawable.ic_mango5,
            R.drawable.ic_mango6,
            R.drawable.ic_mango7,
            R.drawable.ic_mango8,
            R.drawable.ic_mango9,
            R.drawable.ic_mango10,
            R.drawable.ic_mango11,
            R.drawable.ic_mango12,
            R.drawable.ic_mango13,
            R.drawable.ic_mango14,
            R.drawable.ic_mango15,
            R.drawable.ic_mango16,
            R.drawable.ic_mango17,
            R.drawable.ic_mango18,
            R.drawable.ic_mango19,
            R.drawable.ic_mango20,
            R.drawable.ic_mango21,
            R.drawable.ic_mango22,
            R.drawable.ic_mango23,
            R.drawable.ic_mango24,
            R.drawable.ic_mango25,
            R.drawable.ic_mango26,
            R.drawable.ic_mango27,
            R.drawable.ic_mango28,
            R.drawable.ic_mango29,
    };

    /**
     * Table 5, the largest table at 37 ids. At level 1 only 6 of its 37 shuffled positions are
     * kept, so most pictures are left out of any single game.
     */
    private static final int[] mFruBerries = {
            R.drawable.ic_berries1,
            R.drawable.ic_berries2,
            R.drawable.ic_berries3,
            R.drawable.ic_berries4,
            R.drawable.ic_berries5,
            R.drawable.ic_berries6,
            R.drawable.ic_berries7,
            R.drawable.ic_berries8,
            R.drawable.ic_berries9,
            R.drawable.ic_berries10,
            R.drawable.ic_berries11,
            R.drawable.ic_berries12,
            R.drawable.ic_berries13,
            R.drawable.ic_berries14,
            R.drawable.ic_berries15,
            R.drawable.ic_berries16,
            R.drawable.ic_berries17,
            R.drawable.ic_berries18,
            R.drawable.ic_berries19,
            R.drawable.ic_berries20,
            R.drawable.ic_berries21,
            R.drawable.ic_berries22,
            R.drawable.ic_berries23,
            R.drawable.ic_berries24,
            R.drawable.ic_berries25,
            R.drawable.ic_berries26,
            R.drawable.ic_berries27,
            R.drawable.ic_berries28,
            R.drawable.ic_berries29,
            R.drawable.ic_berries30,
            R.drawable.ic_berries31,
            R.drawable.ic_berries32,
            R.drawable.ic_berries33,
            R.drawable.ic_berries34,
            R.drawable.ic_berries35,
            R.drawable.ic_berries36,
            R.drawable.ic_berries37
    };

    /**
     * Table 6, with 26 ids, enough for level 8 without repeats.
     */
    private static final int[] mFruCherries = {
            R.drawable.ic_cherries1,
            R.drawable.ic_cherries2,
            R.drawable.ic_cherries3,
            R.drawable.ic_cherries4,
            R.drawable.ic_cherries5,
            R.drawable.ic_cherries6,
            R.drawable.ic_cherries7,
            R.drawable.ic_cherries8,
            R.drawable.ic_cherries9,
            R.drawable.ic_cherries10,
            R.drawable.ic_cherries11,
            R.drawable.ic_cherries12,
            R.drawable.ic_cherries13,
            R.drawable.ic_cherries14,
            R.drawable.ic_cherries15,
            R.drawable.ic_cherries16,
            R.drawable.ic_cherries17,
            R.drawable.ic_cherries18,
            R.drawable.ic_cherries19,
            R.drawable.ic_cherries20,
            R.drawable.ic_cherries21,
            R.drawable.ic_cherries22,
            R.drawable.ic_cherries23,
            R.drawable.ic_cherries24,
            R.drawable.ic_cherries25,
            R.drawable.ic_cherries26
    };

    /**
     * Table 7, with 33 ids.
     */
    private static final int[] mFruBananas = {
            R.drawable.ic_banana1,
            R.drawable.ic_banana2,
            R.drawable.ic_banana3,
            R.drawable.ic_banana4,
            R.drawable.ic_banana5,
            R.drawable.ic_banana6,
            R.drawable.ic_banana7,
            R.drawable.ic_banana8,
            R.drawable.ic_banana9,
            R.drawable.ic_banana10,
            R.drawable.ic_banana11,
            R.drawable.ic_banana12,
            R.drawable.ic_banana13,
            R.drawable.ic_banana14,
            R.drawable.ic_banana15,
            R.drawable.ic_banana16,
            R.drawable.ic_banana17,
            R.drawable.ic_banana18,
            R.drawable.ic_banana19,
            R.drawable.ic_banana20,
            R.drawable.ic_banana21,
            R.drawable.ic_banana22,
            R.drawable.ic_banana23,
            R.drawable.ic_banana24,
            R.drawable.ic_banana25,
            R.drawable.ic_banana26,
            R.drawable.ic_banana27,
            R.drawable.ic_banana28,
            R.drawable.ic_banana29,
            R.drawable.ic_banana30,
            R.drawable.ic_banana31,
            R.drawable.ic_banana32,
            R.drawable.ic_banana33
    };

    /**
     * Table 8, with 26 ids.
     */
    private static final int[] mFruGuavas = {
            R.drawable.ic_guava1,
            R.drawable.ic_guava2,
            R.drawable.ic_guava3,
            R.drawable.ic_guava4,
            R.drawable.ic_guava5,
            R.drawable.ic_guava6,
            R.drawable.ic_guava7,
            R.drawable.ic_guava8,
            R.drawable.ic_guava9,
            R.drawable.ic_guava10,
            R.drawable.ic_guava11,
            R.drawable.ic_guava12,
            R.drawable.ic_guava13,
            R.drawable.ic_guava14,
            R.drawable.ic_guava15,
            R.drawable.ic_guava16,
            R.drawable.ic_guava17,
            R.drawable.ic_guava18,
            R.drawable.ic_guava19,
            R.drawable.ic_guava20,
            R.drawable.ic_guava21,
            R.drawable.ic_guava22,
            R.drawable.ic_guava23,
            R.drawable.ic_guava24,
            R.drawable.ic_guava25,
            R.drawable.ic_guava26
    };

    /**
     * Table 9, selected by MEM_GAME_FRU_KIWI, with 25 ids.
     */
    private static final int[] mFruKiwiFruits = {
            R.drawable.ic_kiwifruit1,
            R.drawable.ic_kiwifruit2,
            R.drawable.ic_kiwifruit3,
            R.drawable.ic_kiwifruit4,
            R.drawable.ic_kiwifruit5,
            R.drawable.ic_kiwifruit6,
            R.drawable.ic_kiwifruit7,
            R.drawable.ic_kiwifruit8,
            R.drawable.ic_kiwifruit9,
            R.drawable.ic_kiwifruit10,
            R.drawable.ic_kiwifruit11,
            R.drawable.ic_kiwifruit12,
            R.drawable.ic_kiwifruit13,
            R.drawable.ic_kiwifruit14,
            R.drawable.ic_kiwifruit15,
            R.drawable.ic_kiwifruit16,
            R.drawable.ic_kiwifruit17,
            R.drawable.ic_kiwifruit18,
            R.drawable.ic_kiwifruit19,
            R.drawable.ic_kiwifruit20,
            R.drawable.ic_kiwifruit21,
            R.drawable.ic_kiwifruit22,
            R.drawable.ic_kiwifruit23,
            R.drawable.ic_kiwifruit24,
            R.drawable.ic_kiwifruit25
    };

    /**
     * Table 10, with 24 ids, exactly the 24 pairs of level 8. At that level the trim loop removes
     * nothing, and each picture in the set is used once as a pair.
     */
    private static final int[] mFruPineapples = {
            R.drawable.ic_pineapple1,
            R.drawable.ic_pineapple2,
            R.drawable.ic_pineapple3,
            R.drawable.ic_pineapple4,
            R.drawable.ic_pineapple5,
            R.drawable.ic_pineapple6,
            R.drawable.ic_pineapple7,
            R.drawable.ic_pineapple8,
            R.drawable.ic_pineapple9,
            R.drawable.ic_pineapple10,
            R.drawable.ic_pineapple11,
            R.drawable.ic_pineapple12,
            R.drawable.ic_pineapple13,
            R.drawable.ic_pineapple14,
            R.drawable.ic_pineapple15,
            R.drawable.ic_pineapple16,
            R.drawable.ic_pineapple17,
            R.drawable.ic_pineapple18,
            R.drawable.ic_pineapple19,
            R.drawable.ic_pineapple20,
            R.drawable.ic_pineapple21,
            R.drawable.ic_pineapple22,
            R.drawable.ic_pineapple23,
            R.drawable.ic_pineapple24
    };

    /**
     * Table 11, with 25 ids.
     */
    private static final int[] mFruPomegranates = {
            R.drawable.ic_pomegranate1,
            R.drawable.ic_pomegranate2,
            R.drawable.ic_pomegranate3,
            R.drawable.ic_pomegranate4,
            R.drawable.ic_pomegranate5,
            R.drawable.ic_pomegranate6,
            R.drawable.ic_pomegranate7,
            R.drawable.ic_pomegranate8,
            R.drawable.ic_pomegranate9,
            R.drawable.ic_pomegranate10,
            R.drawable.ic_pomegranate11,
            R.drawable.ic_pomegranate12,
            R.drawable.ic_pomegranate13,
            R.drawable.ic_pomegranate14,
            R.drawable.ic_pomegranate15,
            R.drawable.ic_pomegranate16,
            R.drawable.ic_pomegranate17,
            R.drawable.ic_pomegranate18,
            R.drawable.ic_pomegranate19,
            R.drawable.ic_pomegranate20,
            R.drawable.ic_pomegranate21,
            R.drawable.ic_pomegranate22,
            R.drawable.ic_pomegranate23,
            R.drawable.ic_pomegranate24,
            R.drawable.ic_pomegranate25
    };

    /**
     * Table 12, with 32 ids.
     */
    private static final int[] mFruWatermelons = {
            R.drawable.ic_watermelon1,
            R.drawable.ic_watermelon2,
            R.drawable.ic_watermelon3,
            R.drawable.ic_watermelon4,
            R.drawable.ic_watermelon5,
            R.drawable.ic_watermelon6,
            R.drawable.ic_watermelon7,
            R.drawable.ic_watermelon8,
            R.drawable.ic_watermelon9,
            R.drawable.ic_watermelon10,
            R.drawable.ic_watermelon11,
            R.drawable.ic_watermelon12,
            R.drawable.ic_watermelon13,
            R.drawable.ic_watermelon14,
            R.drawable.ic_watermelon15,
            R.drawable.ic_watermelon16,
            R.drawable.ic_watermelon17,
            R.drawable.ic_watermelon18,
            R.drawable.ic_watermelon19,
            R.drawable.ic_watermelon20,
            R.drawable.ic_watermelon21,
            R.drawable.ic_watermelon22,
            R.drawable.ic_watermelon23,
            R.drawable.ic_watermelon24,
            R.drawable.ic_watermelon25,
            R.drawable.ic_watermelon26,
            R.drawable.ic_watermelon27,
            R.drawable.ic_watermelon28,
            R.drawable.ic_watermelon29,
            R.drawable.ic_watermelon30,
            R.drawable.ic_watermelon31,
            R.drawable.ic_watermelon32
    };

    /**
     * Table 13, the last fruit table, with 24 ids. Like mFruPineapples it fills level 8 exactly.
     * For covers, 13 % 5 = 3 selects ic_fr_cover4.
     */
    private static final int[] mFruLitchis = {
            R.drawable.ic_litchi1,
            R.drawable.ic_litchi2,
            R.drawable.ic_litchi3,
            R.drawable.ic_litchi4,
            R.drawable.ic_litchi5,
            R.drawable.ic_litchi6,
            R.drawable.ic_litchi7,
            R.drawable.ic_litchi8,
            R.drawable.ic_litchi9,
            R.drawable.ic_litchi10,
            R.drawable.ic_litchi11,
            R.drawable.ic_litchi12,
            R.drawable.ic_litchi13,
            R.drawable.ic_litchi14,
            R.drawable.ic_litchi15,
            R.drawable.ic_litchi16,
            R.drawable.ic_litchi17,
            R.drawable.ic_litchi18,
            R.drawable.ic_litchi19,
            R.drawable.ic_litchi20,
            R.drawable.ic_litchi21,
            R.drawable.ic_litchi22,
            R.drawable.ic_litchi23,
            R.drawable.ic_litchi24
    };

    private static final int[] mAngryBirds = {
            R.drawable.ic_angry_bird1,
            R.drawable.ic_angry_bird2,
            R.drawable.ic_angry_bird3,
            R.drawable.ic_angry_bird4,
            R.drawable.ic_angry_bird5,
            R.drawable.ic_angry_bird6,
            R.drawable.ic_angry_bird7,
            R.drawable.ic_angry_bird8,
            R.drawable.ic_angry_bird9,
            R.drawable.ic_angry_bird10,
            R.drawable.ic_angry_bird11
    };

    /**
     * Table 40 (MEM_GAME_SMILEYS), with 12 ids. It is declared here, but in mGameObjects it sits
     * after mFallColors, and only that position matters. From level 5 (15 pairs) some positions
     * repeat; at level 8 all 12 are copied once, so each picture fills four tiles.
     */
    private static final int[] mSmileys = {
            R.drawable.ic_smiley,
            R.drawable.ic_smiley_1,
            R.drawable.ic_smiley_2,
            R.drawable.ic_smiley_3,
            R.drawable.ic_smiley_4,
            R.drawable.ic_smiley_5,
            R.drawable.ic_smiley_6,
            R.drawable.ic_smiley_7,
            R.drawable.ic_smiley_8,
            R.drawable.ic_smiley_9,
            R.drawable.ic_smiley_10,
            R.drawable.ic_smiley_q
    };

    /**
     * Table 21, the first non-fruit table, with 22 ids. Only level 8 (24 pairs) runs short: the
     * duplicate loop copies the first 2 shuffled positions, so two pictures get four tiles each.
     */
    private static final int[] mCakes = {
            R.drawable.ic_cake1,
            R.drawable.ic_cake2,
            R.drawable.ic_cake3,
            R.drawable.ic_cake4,
            R.drawable.ic_cake5,
            R.drawable.ic_cake6,
            R.drawable.ic_cake7,
            R.drawable.ic_cake8,
            R.drawable.ic_cake9,
            R.drawable.ic_cake10,
            R.drawable.ic_cake11,
            R.drawable.ic_cake12,
            R.drawable.ic_cake13,
            R.drawable.ic_cake14,
            R.drawable.ic_cake15,
            R.drawable.ic_cake16,
            R.drawable.ic_cake17,
            R.drawable.ic_cake18,
            R.drawable.ic_cake19,
            R.drawable.ic_cake20,
            R.drawable.ic_cake21,
            R.drawable.ic_cake22
    };

    /**
     * Table 22, with 23 ids. At level 8 one shuffled position is repeated.
     */
    private static final int[] mCupCakes = {
            R.drawable.ic_cupcake1,
            R.drawable.ic_cupcake2,
            R.drawable.ic_cupcake3,
            R.drawable.ic_cupcake4,
            R.drawable.ic_cupcake5,
            R.drawable.ic_cupcake6,
            R.drawable.ic_cupcake7,
            R.drawable.ic_cupcake8,
            R.drawable.ic_cupcake9,
            R.drawable.ic_cupcake10,
            R.drawable.ic_cupcake11,
            R.drawable.ic_cupcake12,
            R.drawable.ic_cupcake13,
            R.drawable.ic_cupcake14,
            R.drawable.ic_cupcake15,
            R.drawable.ic_cupcake16,
            R.drawable.ic_cupcake17,
            R.drawable.ic_cupcake18,
            R.drawable.ic_cupcake19,
            R.drawable.ic_cupcake20,
            R.drawable.ic_cupcake21,
            R.drawable.ic_cupcake22,
            R.drawable.ic_cupcake23
    };

    /**
     * Table 23, with 19 ids. Levels 7 and 8 exceed it: level 7 needs 21 pairs, so 2 positions
     * repeat, and level 8 needs 24, so 5 repeat.
     */
    private static final int[] mDonuts = {
            R.drawable.ic_donut1,
            R.drawable.ic_donut2,
            R.drawable.ic_donut3,
            R.drawable.ic_donut4,
            R.drawable.ic_donut5,
            R.drawable.ic_donut6,
            R.drawable.ic_donut7,
            R.drawable.ic_donut8,
            R.drawable.ic_donut9,
            R.drawable.ic_donut10,
            R.drawable.ic_donut11,
            R.drawable.ic_donut12,
            R.drawable.ic_donut13,
            R.drawable.ic_donut14,
            R.drawable.ic_donut15,
            R.drawable.ic_donut16,
            R.drawable.ic_donut17,
            R.drawable.ic_donut18,
            R.drawable.ic_donut19
    };

    /**
     * Table 24, with 26 ids in letter order. That order does not reach the board, because
     * GetGameData shuffles positions before choosing them.
     */
    private static final int[] mAlphabets = {
            R.drawable.ic_letter_a,
            R.drawable.ic_letter_b,
            R.drawable.ic_letter_c,
            R.drawable.ic_letter_d,
            R.drawable.ic_letter_e,
            R.drawable.ic_letter_f,
            R.drawable.ic_letter_g,
            R.drawable.ic_letter_h,
            R.drawable.ic_letter_i,
            R.drawable.ic_letter_j,
            R.drawable.ic_letter_k,
            R.drawable.ic_letter_l,
            R.drawable.ic_letter_m,
            R.drawable.ic_letter_n,
            R.drawable.ic_letter_o,
            R.drawable.ic_letter_p,
            R.drawable.ic_letter_q,
            R.drawable.ic_letter_r,
            R.drawable.ic_letter_s,
            R.drawable.ic_letter_t,
            R.drawable.ic_letter_u,
            R.drawable.ic_letter_v,
            R.drawable.ic_letter_w,
            R.drawable.ic_letter_x,
            R.drawable.ic_letter_y,
            R.drawable.ic_letter_z
    };

    /**
     * Table 25, with 10 ids, the smallest table in mGameObjects. Positions repeat from level 4 (12
     * pairs). At level 8 the 14 extra copies outnumber the 10 originals, so the copy loop reads
     * entries it appended itself: the first 4 shuffled positions appear three times in the half
     * list (six tiles) and the other 6 twice (four tiles).
     */
    private static final int[] mNumbers = {
            R.drawable.ic_num_0,
            R.drawable.ic_num_1,
            R.drawable.ic_num_2,
            R.drawable.ic_num_3,
            R.drawable.ic_num_4,
            R.drawable.ic_num_5,
            R.drawable.ic_num_6,
            R.drawable.ic_num_7,
            R.drawable.ic_num_8,
            R.drawable.ic_num_9
    };

    /**
     * Table 26, with 21 ids; the trailing comma adds no element. Level 7 uses all 21 exactly once,
     * and level 8 repeats 3 positions.
     */
    private static final int[] mColors = {
            R.drawable.color_aqua,
            R.drawable.color_blue,
            R.drawable.color_blue_dark,
            R.drawable.color_blue_sky,
            R.drawable.color_brown,
            R.drawable.color_chocolate,
            R.drawable.color_gold,
            R.drawable.color_green,
            R.drawable.color_green_dark,
            R.drawable.color_lime,
            R.drawable.color_magenta,
            R.drawable.color_maroon,
            R.drawable.color_orange_dark,
            R.drawable.color_pink_dark,
            R.drawable.color_plum,
            R.drawable.color_red,
            R.drawable.color_silver,
            R.drawable.color_teal,
            R.drawable.color_violet_blue,
            R.drawable.color_yellow,
            R.drawable.color_yellow_light,
    };

    /**
     * Table 27, with 25 ids, enough for every level without repeats.
     */
    private static final int[] mFlags = {
            R.drawable.ic_flag_australia,
            R.drawable.ic_flag_belize,
            R.drawable.ic_flag_brazil,
            R.drawable.ic_flag_canada,
            R.drawable.ic_flag_china,
            R.drawable.ic_flag_denmark,
            R.drawable.ic_flag_france,
            R.drawable.ic_flag_germany,
            R.drawable.ic_flag_greece,
            R.drawable.ic_flag_hongkong,
            R.drawable.ic_flag_iceland,
            R.drawable.ic_flag_india,
            R.drawable.ic_flag_israel,
            R.drawable.ic_flag_japan,
            R.drawable.ic_flag_kiribati,
            R.drawable.ic_flag_norway,
            R.drawable.ic_flag_panama,
            R.drawable.ic_flag_russia,
            R.drawable.ic_flag_singapore,
            R.drawable.ic_flag_skorea,
            R.drawable.ic_flag_sweden,
            R.drawable.ic_flag_switzerland,
            R.drawable.ic_flag_taiwan,
            R.drawable.ic_flag_uk,
            R.drawable.ic_flag_usa
    };

    /**
     * Table 28, with 19 ids. Repeats start at level 7, as with mDonuts.
     */
    private static final int[] mAnimals = {
            R.drawable.ic_an_alligator,
            R.drawable.ic_an_bear,
            R.drawable.ic_an_camel,
            R.drawable.ic_an_cat,
            R.drawable.ic_an_cheetah,
            R.drawable.ic_an_deer,
            R.drawable.ic_an_dog,
            R.drawable.ic_an_fox,
            R.drawable.ic_an_frog,
            R.drawable.ic_an_leopard,
            R.drawable.ic_an_lion,
            R.drawable.ic_an_mouse,
            R.drawable.ic_an_panda,
            R.drawable.ic_an_pig,
            R.drawable.ic_an_polar_bear,
            R.drawable.ic_an_stag,
            R.drawable.ic_an_tiger,
            R.drawable.ic_an_turtle,
            R.drawable.ic_an_wolf
    };

    /**
     * Table 29, with 14 ids. Repeats start at level 5, where 15 pairs from 14 positions repeat
     * one; level 8 repeats 10. The same 14 ids also appear inside mToys2.
     */
    private static final int[] mCats1 = {
            R.drawable.ic_toy_cat,
            R.drawable.ic_toy_cat2,
            R.drawable.ic_toy_cat3,
            R.drawable.ic_toy_cat4,
            R.drawable.ic_toy_cat5,
            R.drawable.ic_toy_cat6,
            R.drawable.ic_toy_cat7,
            R.drawable.ic_toy_cat8,
            R.drawable.ic_toy_cat9,
            R.drawable.ic_toy_cat10,
            R.drawable.ic_toy_cat11,
            R.drawable.ic_toy_cat12,
            R.drawable.ic_toy_cat13,
            R.drawable.ic_toy_cat14
    };

    /**
     * Table 30, with 35 ids.
     */
    private static final int[] mCats2 = {
            R.drawable.ic_cat1,
            R.drawable.ic_cat2,
            R.drawable.ic_cat3,
            R.drawable.ic_cat4,
            R.drawable.ic_cat5,
            R.drawable.ic_cat6,
            R.drawable.ic_cat7,
            R.drawable.ic_cat8,
            R.drawable.ic_cat9,
            R.drawable.ic_cat10,
            R.drawable.ic_cat11,
            R.drawable.ic_cat12,
            R.drawable.ic_cat13,
            R.drawable.ic_cat14,
            R.drawable.ic_cat15,
            R.drawable.ic_cat16,
            R.drawable.ic_cat17,
            R.drawable.ic_cat18,
            R.drawable.ic_cat19,
            R.drawable.ic_cat20,
            R.drawable.ic_cat21,
            R.drawable.ic_cat22,
            R.drawable.ic_cat23,
            R.drawable.ic_cat24,
            R.drawable.ic_cat25,
            R.drawable.ic_cat26,
            R.drawable.ic_cat27,
            R.drawable.ic_cat28,
            R.drawable.ic_cat29,
            R.drawable.ic_cat30,
            R.drawable.ic_cat31,
            R.drawable.ic_cat32,
            R.drawable.ic_cat33,
            R.drawable.ic_cat34,
            R.drawable.ic_cat35
    };

    /**
     * Table 31, with 30 ids.
     */
    private static final int[] mPups = {
            R.drawable.ic_pup1,
            R.drawable.ic_pup2,
            R.drawable.ic_pup3,
            R.drawable.ic_pup4,
            R.drawable.ic_pup5,
            R.drawable.ic_pup6,
            R.drawable.ic_pup7,
            R.drawable.ic_pup8,
            R.drawable.ic_pup9,
            R.drawable.ic_pup10,
            R.drawable.ic_pup11,
            R.drawable.ic_pup12,
            R.drawable.ic_pup13,
            R.drawable.ic_pup14,
            R.drawable.ic_pup15,
            R.drawable.ic_pup16,
            R.drawable.ic_pup17,
            R.drawable.ic_pup18,
            R.drawable.ic_pup19,
            R.drawable.ic_pup20,
            R.drawable.ic_pup21,
            R.drawable.ic_pup22,
            R.drawable.ic_pup23,
            R.drawable.ic_pup24,
            R.drawable.ic_pup25,
            R.drawable.ic_pup26,
            R.drawable.ic_pup27,
            R.drawable.ic_pup28,
            R.drawable.ic_pup29,
            R.drawable.ic_pup30
    };

    /**
     * Table 32, with 13 ids. Repeats start at level 5 (2 extra) and reach 11 extra at level 8. Its
     * first four ids also appear in mToys1.
     */
    private static final int[] mFish = {
            R.drawable.ic_fish1,
            R.drawable.ic_fish2,
            R.drawable.ic_fish3,
            R.drawable.ic_fish4,
            R.drawable.ic_fish5,
            R.drawable.ic_fish6,
            R.drawable.ic_fish7,
            R.drawable.ic_fish8,
            R.drawable.ic_fish9,
            R.drawable.ic_fish10,
            R.drawable.ic_fish11,
            R.drawable.ic_fish12,
            R.drawable.ic_fish13
    };

    /**
     * Table 33 (MEM_GAME_KIDS1, labelled "Kiddies1"), with 29 ids drawn from several picture
     * families, including four fish ids shared with mFish.
     */
    private static final int[] mToys1 = {
            R.drawable.ic_toy_ball1,
            R.drawable.ic_toy_ball2,
            R.drawable.ic_toy_ball3,
            R.drawable.ic_toy_ball4,
            R.drawable.ic_toy_ball5,
            R.drawable.ic_toy_ball6,
            R.drawable.ic_toy_bear1,
            R.drawable.ic_toy_bear2,
            R.drawable.ic_toy_bear3,
            R.drawable.ic_toy_duck1,
            R.drawable.ic_toy_duck2,
            R.drawable.ic_toy_duck3,
            R.drawable.ic_toy_duck4,
            R.drawable.ic_toy1,
            R.drawable.ic_toy2,
            R.drawable.ic_fish1,
            R.drawable.ic_fish2,
            R.drawable.ic_fish3,
            R.drawable.ic_fish4,
            R.drawable.ic_toy_octopus,
            R.drawable.ic_toy_pingu,
            R.drawable.ic_toy_pingu2,
            R.drawable.ic_toy_pingu3,
            R.drawable.ic_toy_pingu4,
            R.drawable.ic_toy_frog,
            R.drawable.ic_toy_dino,
            R.drawable.ic_toy_dragonfly,
            R.drawable.ic_toy_turtle,
            R.drawable.ic_toy_turtle2
    };

    /**
     * Table 34 (MEM_GAME_KIDS2), with 31 ids, including two butterfly ids and all 14 ids of
     * mCats1.
     */
    private static final int[] mToys2 = {
            R.drawable.ic_toy_bird,
            R.drawable.ic_toy_bird2,
            R.drawable.ic_butterfly11,
            R.drawable.ic_butterfly25,
            R.drawable.ic_toy_bear,
            R.drawable.ic_toy_cat,
            R.drawable.ic_toy_cat2,
            R.drawable.ic_toy_cat3,
            R.drawable.ic_toy_cat4,
            R.drawable.ic_toy_cat5,
            R.drawable.ic_toy_cat6,
            R.drawable.ic_toy_cat7,
            R.drawable.ic_toy_cat8,
            R.drawable.ic_toy_cat9,
            R.drawable.ic_toy_cat10,
            R.drawable.ic_toy_cat11,
            R.drawable.ic_toy_cat12,
            R.drawable.ic_toy_cat13,
            R.drawable.ic_toy_cat14,
            R.drawable.ic_toy_dino,
            R.drawable.ic_toy_dino2,
            R.drawable.ic_toy_dino3,
            R.drawable.ic_toy_dragonfly,
            R.drawable.ic_toy_ladybug,
            R.drawable.ic_toy_ladybug2,
            R.drawable.ic_toy_ladybug3,
            R.drawable.ic_toy_owl,
            R.drawable.ic_toy_monkey,
            R.drawable.ic_toy_monkey2,
            R.drawable.ic_toy_turtle,
            R.drawable.ic_toy_turtle2
    };

    /**
     * Table 35, with 25 ids.
     */
    private static final int[] mFlowers = {
            R.drawable.ic_flower1,
            R.drawable.ic_flower2,
            R.drawable.ic_flower3,
            R.drawable.ic_flower4,
            R.drawable.ic_flower5,
            R.drawable.ic_flower6,
            R.drawable.ic_flower7,
            R.drawable.ic_flower8,
            R.drawable.ic_flower9,
            R.drawable.ic_flower10,
            R.drawable.ic_flower11,
            R.drawable.ic_flower12,
            R.drawable.ic_flower13,
            R.drawable.ic_flower14,
            R.drawable.ic_flower15,
            R.drawable.ic_flower16,
            R.drawable.ic_flower17,
            R.drawable.ic_flower18,
            R.drawable.ic_flower19,
            R.drawable.ic_flower20,
            R.drawable.ic_flower21,
            R.drawable.ic_flower22,
            R.drawable.ic_flower23,
            R.drawable.ic_flower24,
            R.drawable.ic_flower25
    };

    /**
     * Table 36, with 24 ids, which fills level 8 exactly.
     */
    private static final int[] mButterflies = {
            R.drawable.ic_butterfly1,
            R.drawable.ic_butterfly2,
            R.drawable.ic_butterfly3,
            R.drawable.ic_butterfly4,
            R.drawable.ic_butterfly5,
            R.drawable.ic_butterfly6,
            R.drawable.ic_butterfly7,
            R.drawable.ic_butterfly8,
            R.drawable.ic_butterfly9,
            R.drawable.ic_butterfly10,
            R.drawable.ic_butterfly11,
            R.drawable.ic_butterfly12,
            R.drawable.ic_butterfly13,
            R.drawable.ic_butterfly14,
            R.drawable.ic_butterfly15,
            R.drawable.ic_butterfly16,
            R.drawable.ic_butterfly17,
            R.drawable.ic_butterfly18,
            R.drawable.ic_butterfly19,
            R.drawable.ic_butterfly20,
            R.drawable.ic_butterfly21,
            R.drawable.ic_butterfly22,
            R.drawable.ic_butterfly23,
            R.drawable.ic_butterfly24
    };

    /**
     * Table 37, with 24 ids, which fills level 8 exactly.
     */
    private static final int[] mParrots = {
            R.drawable.ic_parrot1,
            R.drawable.ic_parrot2,
            R.drawable.ic_parrot3,
            R.drawable.ic_parrot4,
            R.drawable.ic_parrot5,
            R.drawable.ic_parrot6,
            R.drawable.ic_parrot7,
            R.drawable.ic_parrot8,
            R.drawable.ic_parrot9,
            R.drawable.ic_parrot10,
            R.drawable.ic_parrot11,
            R.drawable.ic_parrot12,
            R.drawable.ic_parrot13,
            R.drawable.ic_parrot14,
            R.drawable.ic_parrot15,
            R.drawable.ic_parrot16,
            R.drawable.ic_parrot17,
            R.drawable.ic_parrot18,
            R.drawable.ic_parrot19,
            R.drawable.ic_parrot20,
            R.drawable.ic_parrot21,
            R.drawable.ic_parrot22,
            R.drawable.ic_parrot23,
            R.drawable.ic_parrot24
    };

    /**
     * Table 38, with 14 ids. Nine of them are the Christmas tree ids also found in mXmas. Repeats
     * start at level 5.
     */
    private static final int[] mTrees = {
            R.drawable.ic_tree1,
            R.drawable.ic_tree2,
            R.drawable.ic_tree3,
            R.drawable.ic_tree4,
            R.drawable.ic_tree5,
            R.drawable.ic_xmas_tree1,
            R.drawable.ic_xmas_tree2,
            R.drawable.ic_xmas_tree3,
            R.drawable.ic_xmas_tree4,
            R.drawable.ic_xmas_tree5,
            R.drawable.ic_xmas_tree6,
            R.drawable.ic_xmas_tree7,
            R.drawable.ic_xmas_tree8,
            R.drawable.ic_xmas_tree9
    };

    /**
     * Table 39, with 18 ids. Level 6 (18 pairs) uses every position once, and repeats start at
     * level 7.
     */
    private static final int[] mFallColors = {
            R.drawable.ic_fall_colors1,
            R.drawable.ic_fall_colors2,
            R.drawable.ic_fall_colors3,
            R.drawable.ic_fall_colors4,
            R.drawable.ic_fall_colors5,
            R.drawable.ic_fall_colors6,
            R.drawable.ic_fall_colors7,
            R.drawable.ic_fall_colors8,
            R.drawable.ic_fall_colors9,
            R.drawable.ic_fall_colors10,
            R.drawable.ic_fall_colors11,
            R.drawable.ic_fall_colors12,
            R.drawable.ic_fall_colors13,
            R.drawable.ic_fall_colors14,
            R.drawable.ic_fall_colors15,
            R.drawable.ic_fall_colors16,
            R.drawable.ic_fall_colors17,
            R.drawable.ic_fall_colors18
    };

    /**
     * Table 41, with 13 ids. Repeats start at level 5.
     */
    private static final int[] mScary = {
            R.drawable.ic_scary,
            R.drawable.ic_scary1,
            R.drawable.ic_scary2,
            R.drawable.ic_scary3,
            R.drawable.ic_scary4,
            R.drawable.ic_scary5,
            R.drawable.ic_scary6,
            R.drawable.ic_scary7,
            R.drawable.ic_scary8,
            R.drawable.ic_scary9,
            R.drawable.ic_scary10,
            R.drawable.ic_scary11,
            R.drawable.ic_scary12
    };

    /**
     * Table 42, with 12 ids. At level 8 each picture fills four tiles.
     */
    private static final int[] mPumpkins = {
            R.drawable.ic_halloween_pumpkin1,
            R.drawable.ic_halloween_pumpkin2,
            R.drawable.ic_halloween_pumpkin3,
            R.drawable.ic_halloween_pumpkin4,
            R.drawable.ic_halloween_pumpkin5,
            R.drawable.ic_halloween_pumpkin6,
            R.drawable.ic_halloween_pumpkin7,
            R.drawable.ic_halloween_pumpkin8,
            R.drawable.ic_halloween_pumpkin9,
            R.drawable.ic_halloween_pumpkin10,
            R.drawable.ic_halloween_pumpkin11,
            R.drawable.ic_halloween_pumpkin12
    };

    /**
     * Table 43, with 33 ids.
     */
    private static final int[] mMonsters = {
            R.drawable.ic_monster1,
            R.drawable.ic_monster2,
            R.drawable.ic_monster3,
            R.drawable.ic_monster4,
            R.drawable.ic_monster5,
            R.drawable.ic_monster6,
            R.drawable.ic_monster7,
            R.drawable.ic_monster8,
            R.drawable.ic_monster9,
            R.drawable.ic_monster10,
            R.drawable.ic_monster11,
            R.drawable.ic_monster12,
            R.drawable.ic_monster13,
            R.drawable.ic_monster14,
            R.drawable.ic_monster15,
            R.drawable.ic_monster16,
            R.drawable.ic_monster17,
            R.drawable.ic_monster18,
            R.drawable.ic_monster19,
            R.drawable.ic_monster20,
            R.drawable.ic_monster21,
            R.drawable.ic_monster22,
            R.drawable.ic_monster23,
            R.drawable.ic_monster24,
            R.drawable.ic_monster25,
            R.drawable.ic_monster26,
            R.drawable.ic_monster27,
            R.drawable.ic_monster28,
            R.drawable.ic_monster29,
            R.drawable.ic_monster30,
            R.drawable.ic_monster31,
            R.drawable.ic_monster32,
            R.drawable.ic_monster33
    };

    /**
     * Table 44, with 12 ids. It runs short from the same levels as mSmileys and mPumpkins.
     */
    private static final int[] mSnowman = {
            R.drawable.ic_snowman1,
            R.drawable.ic_snowman2,
            R.drawable.ic_snowman3,
            R.drawable.ic_snowman4,
            R.drawable.ic_snowman5,
            R.drawable.ic_snowman6,
            R.drawable.ic_snowman7,
            R.drawable.ic_snowman8,
            R.drawable.ic_snowman9,
            R.drawable.ic_snowman10,
            R.drawable.ic_snowman11,
            R.drawable.ic_snowman12
    };

    /**
     * Table 45, with 31 ids. It mixes single holiday pictures with ic_cake1 from mCakes, all nine
     * tree ids from mTrees and the first two wreath ids from mWreaths.
     */
    private static final int[] mXmas = {
            R.drawable.ic_xmas_bell1,
            R.drawable.ic_xmas_bell2,
            R.drawable.ic_xmas_candle1,
            R.drawable.ic_xmas_candle2,
            R.drawable.ic_cake1,
            R.drawable.ic_xmas_candybar1,
            R.drawable.ic_xmas_gift1,
            R.drawable.ic_xmas_gift2,
            R.drawable.ic_xmas_gift3,
            R.drawable.ic_xmas_hat1,
            R.drawable.ic_xmas_hat2,
            R.drawable.ic_xmas_hat3,
            R.drawable.ic_xmas_hat4,
            R.drawable.ic_xmas_hat5,
            R.drawable.ic_xmas_house1,
            R.drawable.ic_xmas_house2,
            R.drawable.ic_xmas_sleight1,
            R.drawable.ic_xmas_star1,
            R.drawable.ic_xmas_stocking1,
            R.drawable.ic_xmas_stocking2,
            R.drawable.ic_xmas_tree1,
            R.drawable.ic_xmas_tree2,
            R.drawable.ic_xmas_tree3,
            R.drawable.ic_xmas_tree4,
            R.drawable.ic_xmas_tree5,
            R.drawable.ic_xmas_tree6,
            R.drawable.ic_xmas_tree7,
            R.drawable.ic_xmas_tree8,
            R.drawable.ic_xmas_tree9,
            R.drawable.ic_xmas_wreath1,
            R.drawable.ic_xmas_wreath2
    };

    /**
     * Table 46, with 13 ids. Repeats start at level 5.
     */
    private static final int[] mSanta = {
            R.drawable.ic_xmas_santa1,
            R.drawable.ic_xmas_santa2,
            R.drawable.ic_xmas_santa3,
            R.drawable.ic_xmas_santa4,
            R.drawable.ic_xmas_santa5,
            R.drawable.ic_xmas_santa6,
            R.drawable.ic_xmas_santa7,
            R.drawable.ic_xmas_santa8,
            R.drawable.ic_xmas_santa9,
            R.drawable.ic_xmas_santa10,
            R.drawable.ic_xmas_santa11,
            R.drawable.ic_xmas_santa12,
            R.drawable.ic_xmas_santa13
    };

    /**
     * Table 47, with 18 ids. Level 6 uses each once, and levels 7 and 8 repeat 3 and 6 positions.
     */
    private static final int[] mWreaths = {
            R.drawable.ic_xmas_wreath1,
            R.drawable.ic_xmas_wreath2,
            R.drawable.ic_xmas_wreath3,
            R.drawable.ic_xmas_wreath4,
            R.drawable.ic_xmas_wreath5,
            R.drawable.ic_xmas_wreath6,
            R.drawable.ic_xmas_wreath7,
            R.drawable.ic_xmas_wreath8,
            R.drawable.ic_xmas_wreath9,
            R.drawable.ic_xmas_wreath10,
            R.drawable.ic_xmas_wreath11,
            R.drawable.ic_xmas_wreath12,
            R.drawable.ic_xmas_wreath13,
            R.drawable.ic_xmas_wreath14,
            R.drawable.ic_xmas_wreath15,
            R.drawable.ic_xmas_wreath16,
            R.drawable.ic_xmas_wreath17,
            R.drawable.ic_xmas_wreath18
    };

    /**
     * Table 48, labelled "Diamonds" in MemGameSuper, with 22 ids. Level 8 repeats 2 positions.
     */
    private static final int[] mStones = {
            R.drawable.ic_stone1,
            R.drawable.ic_stone2,
            R.drawable.ic_stone3,
            R.drawable.ic_stone4,
            R.drawable.ic_stone5,
            R.drawable.ic_stone6,
            R.drawable.ic_stone7,
            R.drawable.ic_stone8,
            R.drawable.ic_stone9,
            R.drawable.ic_stone10,
            R.drawable.ic_stone11,
            R.drawable.ic_stone12,
            R.drawable.ic_stone13,
            R.drawable.ic_stone14,
            R.drawable.ic_stone15,
            R.drawable.ic_stone16,
            R.drawable.ic_stone17,
            R.drawable.ic_stone18,
            R.drawable.ic_stone19,
            R.drawable.ic_stone20,
            R.drawable.ic_stone21,
            R.drawable.ic_stone22
    };

    /**
     * Table 52, the last entry of mGameObjects, selected by MEM_GAME_SHAPES1 and labelled "Shapes
     * 4". It holds 24 ids, four variants for each of six tile colours named in the ids.
     */
    private static final int[] mShapes1 = {
            R.drawable.ic_tile_red,
            R.drawable.ic_tile_red2,
            R.drawable.ic_tile_red3,
            R.drawable.ic_tile_red4,
            R.drawable.ic_tile_green,
            R.drawable.ic_tile_green2,
            R.drawable.ic_tile_green3,
            R.drawable.ic_tile_green4,
            R.drawable.ic_tile_blue,
            R.drawable.ic_tile_blue2,
            R.drawable.ic_tile_blue3,
            R.drawable.ic_tile_blue4,
            R.drawable.ic_tile_yellow,
            R.drawable.ic_tile_yellow2,
            R.drawable.ic_tile_yellow3,
            R.drawable.ic_tile_yellow4,
            R.drawable.ic_tile_purple,
            R.drawable.ic_tile_purple2,
            R.drawable.ic_tile_purple3,
            R.drawable.ic_tile_purple4,
            R.drawable.ic_tile_brown,
            R.drawable.ic_tile_brown2,
            R.drawable.ic_tile_brown3,
            R.drawable.ic_tile_brown4
    };

    /**
     * Table 49, labelled "Shapes 1". It holds 24 ids: variants 5..8 of the same six colours as
     * mShapes1.
     */
    private static final int[] mShapes2 = {
            R.drawable.ic_tile_red5,
            R.drawable.ic_tile_red6,
            R.drawable.ic_tile_red7,
            R.drawable.ic_tile_red8,
            R.drawable.ic_tile_green5,
            R.drawable.ic_tile_green6,
            R.drawable.ic_tile_green7,
            R.drawable.ic_tile_green8,
            R.drawable.ic_tile_blue5,
            R.drawable.ic_tile_blue6,
            R.drawable.ic_tile_blue7,
            R.drawable.ic_tile_blue8,
            R.drawable.ic_tile_yellow5,
            R.drawable.ic_tile_yellow6,
            R.drawable.ic_tile_yellow7,
            R.drawable.ic_tile_yellow8,
            R.drawable.ic_tile_purple5,
            R.drawable.ic_tile_purple6,
            R.drawable.ic_tile_purple7,
            R.drawable.ic_tile_purple8,
            R.drawable.ic_tile_brown5,
            R.drawable.ic_tile_brown6,
            R.drawable.ic_tile_brown7,
            R.drawable.ic_tile_brown8
    };

    /**
     * Table 50, with 24 ids. Its blue and brown variants 2 and 4 are shared with mShapes1.
     */
    private static final int[] mShapes3 = {
            R.drawable.ic_tile_orange2,
            R.drawable.ic_tile_orange4,
            R.drawable.ic_tile_orange6,
            R.drawable.ic_tile_orange7,
            R.drawable.ic_tile_lime2,
            R.drawable.ic_tile_lime4,
            R.drawable.ic_tile_lime6,
            R.drawable.ic_tile_lime7,
            R.drawable.ic_tile_blue2,
            R.drawable.ic_tile_blue4,
            R.drawable.ic_tile_blue6,
            R.drawable.ic_tile_blue7,
            R.drawable.ic_tile_gray2,
            R.drawable.ic_tile_gray4,
            R.drawable.ic_tile_gray6,
            R.drawable.ic_tile_gray7,
            R.drawable.ic_tile_pink2,
            R.drawable.ic_tile_pink4,
            R.drawable.ic_tile_pink6,
            R.drawable.ic_tile_pink7,
            R.drawable.ic_tile_brown2,
            R.drawable.ic_tile_brown4,
            R.drawable.ic_tile_brown6,
            R.drawable.ic_tile_brown7
    };

    /**
     * Table 51, with 24 ids taking variants 1, 3, 5 and 8 across six colours. Several of these
     * also appear in mShapes1 and mShapes2.
     */
    private static final int[] mShapes4 = {
            R.drawable.ic_tile_red,
            R.drawable.ic_tile_red3,
            R.drawable.ic_tile_red5,
            R.drawable.ic_tile_red8,
            R.drawable.ic_tile_blue,
            R.drawable.ic_tile_blue3,
            R.drawable.ic_tile_blue5,
            R.drawable.ic_tile_blue8,
            R.drawable.ic_tile_green,
            R.drawable.ic_tile_green3,
            R.drawable.ic_tile_green5,
            R.drawable.ic_tile_green8,
            R.drawable.ic_tile_lime,
            R.drawable.ic_tile_lime3,
            R.drawable.ic_tile_lime5,
            R.drawable.ic_tile_lime8,
            R.drawable.ic_tile_purple,
            R.drawable.ic_tile_purple3,
            R.drawable.ic_tile_purple5,
            R.drawable.ic_tile_purple8,
            R.drawable.ic_tile_pink,
            R.drawable.ic_tile_pink3,
            R.drawable.ic_tile_pink5,
            R.drawable.ic_tile_pink8
    };

    /**
     * The position in this array is the game object index used by GetGameData. Inserting or
     * removing a table shifts every later index, and with it the MEM_GAME_* values that select
     * them. There are 53 tables in all (indices 0..52), and the range checks and random bounds
     * depend on that count.
     */
    private static int[][] mGameObjects = {
            mFruits,
            mFruApples,
            mFruOranges,
            mFruGrapes,
            mFruMangos,
            mFruBerries,
            mFruCherries,
            mFruBananas,
            mFruGuavas,
            mFruKiwiFruits,
            mFruPineapples,
            mFruPomegranates,
            mFruWatermelons,
            mFruLitchis,

            mFruits, mFruits, mFruits, mFruits, mFruits, mFruits, mFruits,   //Placeholder for new games

            mCakes,
            mCupCakes,
            mDonuts,

            mAlphabets,
            mNumbers,

            mColors,
            mFlags,

            mAnimals,

            mCats1,
            mCats2,

            mPups,
            mFish,

            mToys1,
            mToys2,

            mFlowers,

            mButterflies,

            mParrots,
            mTrees,
            mFallColors,
            mSmileys,
            mScary,
            mPumpkins,
            mMonsters,
            mSnowman,

            mXmas,
            mSanta,
            mWreaths,

            mStones,    //Diamonds
            mShapes2,   //Shapes 1
            mShapes3,   //Shapes 2
            mShapes4,   //Shapes 3
            mShapes1,   //Shapes 4
    };

    /**
     * Fifteen labels. Positions 0..13 line up with table indices 0..13 and the MEM_GAME_FRU_*
     * values. The last label, at position 14, is not a real table: index 14 in mGameObjects is a
     * placeholder, and random fruit play is requested with MEM_GAME_FM_RANDOM (200).
     */
    public static final String[] MemGameFruits = {
            "Mixed Fruits",
            "Apples",
            "Oranges",
            "Grapes",
            "Mangos",
            "Berries",
            "Cherries",
            "Bananas",
            "Guavas",
            "Kiwi Fruit",
            "Pineapples",
            "Pomegranates",
            "Watermelons",
            "Litchis",
            "Fruits (Random Play)"  //This will shuffle between the fruits!
    };

    /**
     * Thirty-three labels. Position p, for p in 0..31, lines up with table index MEM_GAME_SUPER +
     * p; for example, "Shapes 1" at position 28 matches index 49, mShapes2, as the trailing notes
     * in mGameObjects say. The final "Random Play" label, at position 32, would match 53, which is
     * past the last table.
     */
    public static final String[] MemGameSuper = {
            "Cakes",
            "Cupcakes",
            "Donuts",

            "Alphabets",
            "Numbers",

            "Colors",
            "Flags",

            "Animals",

            "Cats1",
            "Cats2",

            "Pups",
            "O'Fish!",

            "Kiddies1",
            "Kiddies2",

            "Flowers",

            "Butterflies",

            "Parrots",
            "Trees",
            "Fall Colors",

            "Smileys",
            "Scaries",
            "Pumpkins",
            "Monsters",
            "Snowman",

            "Merry Xmas",
            "Ho-Ho Santa",
            "Wreaths",

            "Diamonds",
            "Shapes 1",
            "Shapes 2",
            "Shapes 3",
            "Shapes 4",
            "Random Play"
    };

    /**
     * A package-private shared generator used by GetGameCoverImage and by the pre-Lollipop
     * branches of GetGameData. Collections.shuffle is called without a Random argument, so it does
     * not use this generator.
     */
    static final Random mRand = new Random();

    /**
     * level does not affect the result. Random game types can return a different cover on each
     * call.
     */
    public static int GetGameCoverImage(int level, int gameType)
    {
        // -1 marks "no branch matched". The cover chains below treat it like any value not equal
        // to 0..3.
        int index = -1;
        // Stays 2 for the SM_RANDOM branch and for unmatched values, so both fall through to the
        // non-fruit cover chain.
        int coverType = 2;   //Default to Super games' cover.

        // The branches are tested in this order because the ranges overlap. MEM_GAME_FM_RANDOM
        // (200) and MEM_GAME_SM_RANDOM1/2 (201, 202) must be caught before the plain range checks.
        // Any value outside every branch, such as a negative one, keeps index -1 and coverType 2,
        // and so gets the fourth Super cover.
        if(gameType == MEM_GAME_FM_RANDOM)
        {
            // Selects the five-way fruit cover chain below.
            coverType = 1;   //Fruits' cover
            // The random draw is in 0..52 for the 53 tables, and only its remainder mod 5 is used.
            // This picks one of the five Fruits covers.
            int num = mRand.nextInt(mGameObjects.length);
            // The draw has 53 outcomes and 53 = 5 * 10 + 3, so remainders 0..2 each come from 11
            // draws and 3..4 from 10. For example, num = 37 gives 2 and ic_fr_cover3.
            index = num % 5;
        }
        else if( (gameType >= MEM_GAME_SUPER) && (gameType < MEM_GAME_FM_RANDOM) )
        {
            // This range is 21..199, so it covers all non-fruit tables 21..52 and also
            // MEM_GAME_ANGRY_BIRDS (100).
            coverType = 2;   //Super games' cover
            // Each game type always gets the same cover. For example, 37 gives 1 and ic_sm_cover2,
            // and 100 gives 0 and ic_sm_cover1.
            index = gameType % 4;
        }
        else if( (gameType == MEM_GAME_SM_RANDOM1) || (gameType == MEM_GAME_SM_RANDOM2) )
        {
            // coverType keeps its default of 2 here, so a random Super game gets a random one of
            // the four Super covers.
            int num = mRand.nextInt(mGameObjects.length);
            // 53 = 4 * 13 + 1, so remainder 0 comes from 14 of the 53 outcomes and 1..3 from 13
            // each.
            index = num % 4;
        }
        else if( (gameType >= 0) && (gameType < MEM_GAME_SUPER) )
        {
            // Covers 0..20, which includes the placeholder slots 14..20.
            coverType = 1;   //Fruits' cover
            // For example, gameType 7 gives 2 and ic_fr_cover3, and 13 gives 3 and ic_fr_cover4.
            index = gameType % 5;
        }

        // In this branch index is always 0..4, so the final else of the chain below only ever
        // receives 4.
        if(coverType == 1)
        {
            // Maps index 0..4 to the five fruit covers in order.
            if(index == 0)
                return R.drawable.ic_fr_cover1;
            else if(index == 1)
                return R.drawable.ic_fr_cover2;
            else if(index == 2)
                return R.drawable.ic_fr_cover3;
            else if(index == 3)
                return R.drawable.ic_fr_cover4;
            else
                return R.drawable.ic_fr_cover5;
        }

        //Else it is Super game cover {2}

        if(index == 0)
            return R.drawable.ic_sm_cover1;
        else if(index == 1)
            return R.drawable.ic_sm_cover2;
        else if(index == 2)
            return R.drawable.ic_sm_cover3;
        else
            return R.drawable.ic_sm_cover4;
    }

    //Returns a rows x cols grid of shuffled drawable pairs for the given level and game object
    public static int [][] GetGameData(int level, int gmObject)
    {
        // indexRow has two roles. It is first the read position in the duplicate loop and later
        // the grid row in the fill loop.
        int i, indexRow, indexCol;

        //Index range validation!
        if( (level < LEVEL_1) || (level > LEVEL_8) )
            level = LEVEL_1;	//Let's have level 1 as the default

        // Always sized for the largest level. Cells beyond the current level's rows and columns
        // keep Java's default of 0, so callers must read only the level's own rows by columns
        // area.
        int[][] gmDataOut = new int[L8_NUM_ROWS][L8_NUM_COLS];
        // Used only in the two random branches below; each of those branches assigns both before
        // reading them.
        int firstIndex, newIndex;

        // 53 with the current tables, which sets the exclusive upper bound for random Super picks.
        int NUM_GAMES = mGameObjects.length;

        // Random game numbers are resolved first, because 201 and 202 lie outside 0..52 and would
        // otherwise be replaced by table 0 in the range check below.
        if( (gmObject == MEM_GAME_SM_RANDOM1) || 
			(gmObject == MEM_GAME_SM_RANDOM2) )
        {
            // RANDOM1 starts at 21 and so draws only non-fruit tables. RANDOM2 starts at 0, so on
            // Lollipop and later it can draw any of the 53 tables, fruit tables and placeholders
            // included.
            if(gmObject == MEM_GAME_SM_RANDOM1)
                firstIndex = MEM_GAME_SM_RANDOM_FIRST;
            else
                firstIndex = 0;

            // SDK_INT is the running device's API level. The ThreadLocalRandom call is kept to
            // Lollipop (API 21) and later, and older devices use mRand.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
			{
                // The upper bound is exclusive. With 53 tables the result is firstIndex..52.
                newIndex = ThreadLocalRandom.current().nextInt(firstIndex, NUM_GAMES);
            } 
			else
            {
                // With 53 tables, nextInt gets 53 - 21 = 32 and returns 0..31, which is then added
                // to firstIndex. For RANDOM1 the result is 21..52, and for RANDOM2 it is 0..31.
                newIndex = firstIndex + mRand.nextInt( (NUM_GAMES - MEM_GAME_SM_RANDOM_FIRST) );
            }

            // After this, gmObject is in 0..52, so the range check below leaves it as drawn.
            gmObject = newIndex;   //Reset to the new game object!
        }
        else if(gmObject == MEM_GAME_FM_RANDOM)
        {
            // Random fruit play draws from the whole fruit range starting at index 0.
            firstIndex = 0;

            // Same API level split as the Super branch, with the same bound in both paths.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
			{
                // The bound 21 is exclusive, so the result is 0..20. Because slots 14..20 all hold
                // mFruits, 8 of the 21 outcomes (index 0 plus the seven placeholders) give the
                // mixed fruit table.
                newIndex = ThreadLocalRandom.current().nextInt(firstIndex, MEM_GAME_SM_RANDOM_FIRST);
            } 
			else
			{
                // nextInt(21) also returns 0..20, the same range as the Lollipop path.
                newIndex = firstIndex + mRand.nextInt(MEM_GAME_SM_RANDOM_FIRST);
            }

            // The result is already a valid table index, so the fallback below does not change it.
            gmObject = newIndex;   //Reset to the new game object!
        }

        // Any index that does not select a table falls back to the mixed fruits table, index 0.
        // This covers negative values and MEM_GAME_ANGRY_BIRDS (100).
        if( (gmObject < 0) || (gmObject >= mGameObjects.length) )
            gmObject = 0;

        // This is the shared static table itself. The method only reads from it, and each call
        // writes its picks into its own new output array.
        int[] gmDataIn = mGameObjects[gmObject];
        // level has been clamped to 1..8, so level - 1 is a valid index 0..7.
        int numGameObjects = mNumGameObjects[level-1];
        // Every tile count is even, so the division is exact: level 5 gives 30 / 2 = 15 pairs.
        int numHalfGameObjects = (numGameObjects/2);

        // Holds positions into gmDataIn rather than drawable ids. The ids are looked up only in
        // the final fill loop, so pairing and shuffling work on plain indices.
        ArrayList<Integer> arrOfIndices = new ArrayList<Integer>();

        // One entry per table position, 0..n-1, so before duplication each picture appears at most
        // once.
        for(i=0; i<gmDataIn.length; i++)
            arrOfIndices.add(i);

        //Now, we have all valid indices, without duplication. Let us shuffle them...
        Collections.shuffle(arrOfIndices);

        //Cut-down data to required number of game objects
        int lenArrIndices = arrOfIndices.size();

        // When the table is exactly the size needed, the else branch runs, but its loop body never
        // executes, so the list stays as it is.
        if(lenArrIndices < numHalfGameObjects)
        {
            //We need to duplicate the game objects
            for(i=lenArrIndices, indexRow=0; i<numHalfGameObjects; i++, indexRow++)
            {
                // The copies read from the start of the already shuffled list. Example: mCakes
                // (22) at level 8 needs 24, so i runs 22..23 and copies positions 0 and 1. If more
                // than n copies are needed, indexRow reaches entries this loop appended itself,
                // which then appear a third time.
                arrOfIndices.add(arrOfIndices.get(indexRow));   //Add duplicates
            }
        }
        else
        {
            //We have to cut-down the number of objects
            while(lenArrIndices > numHalfGameObjects)
            {
                // Drops the last element. Because the list is already shuffled, the kept positions
                // are a random subset; for example, mFruits at level 1 goes from 33 entries to 6.
                // The argument is an int, so ArrayList.remove(int) removes by index, not by
                // Integer value.
                arrOfIndices.remove(lenArrIndices-1);
                // The size drops by one per pass, so the loop ends exactly when the size reaches
                // numHalfGameObjects.
                lenArrIndices = arrOfIndices.size();    //Resetting
            }
        }

        //New, Duplicate the entire data
        for (i = 0; i < numHalfGameObjects; i++)
        {
            // The list holds exactly numHalfGameObjects entries here, and get(i) reads only the
            // original ones. Afterwards the size is numGameObjects and every position appears an
            // even number of times.
            arrOfIndices.add(arrOfIndices.get(i));
        }

        //Shuffle Again
        Collections.shuffle(arrOfIndices);

        //Fill game object data
        for (i = 0; i < numGameObjects; i++)
        {
            // Row-major layout: dividing by the column count gives the row. Level 3 is 5 by 4, so
            // i = 13 lands in row 3, and the last tile, i = 19, in row 4.
            indexRow = (i / mLevelRowsCols[level-1][1]);
            // The remainder gives the column: for level 3, i = 13 gives column 1 and i = 19 gives
            // column 3.
            indexCol =  (i % mLevelRowsCols[level-1][1]);
            // Turns the shuffled table position into its drawable id. Equal positions produce
            // equal ids, and that is what forms the pairs on the board.
            gmDataOut[indexRow][indexCol] = gmDataIn[ arrOfIndices.get(i) ];
        }

        // Returns the full 8 by 6 array; only the level's rows by columns part holds drawable ids.
        return gmDataOut;
    }
}
