/*
 * Builds, inside the constructor, a list of Level objects: either a 240-entry campaign (12 worlds
 * of 20) or a 20-entry battle set. It then hands entries out by world and level number. Each Level
 * call receives several int grids from the getMatrix* helpers. Those helpers allocate
 * int[numberOfColumns][numberOfRows] arrays, leave every cell at 0 and write one of the class's
 * codes into a fixed shape, so the column and row counts must be stored before populate or
 * populateBattle runs. getLevel turns a world and level pair into a list index with a stride of
 * MAX_NUMBER_OF_LEVELS, and getRandomBattleLevel draws an index with the same arithmetic. Animal
 * grids hold random values drawn while the list is built, so they stay fixed for one dispatcher
 * but differ between instances.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import java.util.ArrayList;

/**
 * Holds the numeric cell codes and builds a complete list of Level objects while being
 * constructed. The codes are the value argument of the getMatrix* calls in populate().
 */
public class LevelDispatcher {
    /**
     * Stride of the flat levels list. getLevel and getRandomBattleLevel multiply (world - 1) by
     * this value, so populate must add exactly 20 entries per world, in level order, for world w
     * level l to sit at index (w - 1) * 20 + (l - 1). Adding or removing a single entry shifts
     * every later level by one position.
     */
    public static final int MAX_NUMBER_OF_LEVELS = 20;
    /**
     * populate adds worlds 1 through 12, so the campaign list holds 12 * 20 = 240 entries, indices
     * 0 to 239.
     */
    public static final int MAX_NUMBER_OF_WORLDS = 12;
    /**
     * getRandomBattleLevel scales Math.random() by this value. At 1 the draw always yields world
     * 1, which matches populateBattle building world 1 only.
     */
    public static final int MAX_NUMBER_OF_WORLDS_BATTLE = 1;
    /**
     * Filled once by the constructor through either populate or populateBattle, never both. List
     * position is the only key, so the add order in those methods is exactly what getLevel relies
     * on.
     */
    ArrayList<Level> levels = new ArrayList<>();
    /**
     * The plain cell code. Cells that no helper touches keep Java's default 0, the value
     * getMatrixEmpty leaves in every cell.
     */
    public static final int VALUE_CHIP_OR_GEL = 1;
    /**
     * The three rock codes are consecutive, 21 to 23, and go in the fourth matrix slot.
     */
    public static final int VALUE_ROCK1 = 21;
    public static final int VALUE_ROCK2 = 22;
    public static final int VALUE_ROCK3 = 23;
    /**
     * Always in the sixth (last) matrix slot.
     */
    public static final int VALUE_VIRUS = 40;
    /**
     * Mostly in the fifth matrix slot.
     */
    public static final int VALUE_WALL = 776;
    /**
     * The fruit codes run from 50 to 53 in steps of 25 percent, in the first matrix slot.
     */
    public static final int VALUE_CHIP_WITH_25PERCENT_FRUITS = 50;
    public static final int VALUE_CHIP_WITH_50PERCENT_FRUITS = 51;
    public static final int VALUE_CHIP_WITH_75PERCENT_FRUITS = 52;
    public static final int VALUE_CHIP_WITH_100PERCENT_FRUITS = 53;
    /**
     * Each bomb code is the fruit code for the same percentage plus 100: 150 = 50 + 100, through
     * 153 = 53 + 100, in the first matrix slot.
     */
    public static final int VALUE_CHIP_WITH_25PERCENT_BOMBS = 150;
    public static final int VALUE_CHIP_WITH_50PERCENT_BOMBS = 151;
    public static final int VALUE_CHIP_WITH_75PERCENT_BOMBS = 152;
    public static final int VALUE_CHIP_WITH_100PERCENT_BOMBS = 153;
    /**
     * Passed to every Level. In populate it is also used to read the tutorial strings through
     * getResources(), so it must be assigned before populate runs.
     */
    private Context context;
    /**
     * Width of every grid and the first array index, so cells are addressed as
     * matrix[column][row]. The shape helpers write fixed column indices up to 7, so this must be
     * at least 8 for them not to throw. On a wider board those shapes still stop at column 7.
     */
    private int numberOfColumns;
    /**
     * Height of every grid and the second array index. Row numberOfRows - 1 is where the Down,
     * column and shape helpers start filling. Row 0 is where getMatrixUpOneRowOfNChips writes, and
     * where the animal helpers write when given 0.
     */
    private int numberOfRows;

    /**
     * multiPlayer is unboxed by the if, so passing null throws NullPointerException. populate
     * needs numberOfRows of at least 25, because calls such as getMatrix2ColumnsOf2(25, ...) index
     * row numberOfRows - 25, and it needs at least 8 columns. populateBattle needs 8 columns and 6
     * rows. Smaller sizes throw ArrayIndexOutOfBoundsException while the list is being built.
     */
    public LevelDispatcher(Context context, int numberOfColumns, int numberOfRows, Boolean multiPlayer) {
        // These three assignments must come before the populate call below. Every getMatrix*
        // helper sizes its array from numberOfColumns and numberOfRows, and populate calls
        // context.getResources(). Run earlier, the list would be built from 0 by 0 arrays and a
        // null context and would fail.
        this.numberOfColumns = numberOfColumns;
        this.numberOfRows = numberOfRows;
        this.context = context;

        // Only one of the two lists is built. A dispatcher made for battle holds just 20 entries
        // of world 1, so getLevel with any world above 1 returns null on it.
        if (multiPlayer){
            populateBattle();
        }
        else{
            populate();
        }
    }

    // Campaign levels, added world by world in play order
    private void populate() {
        // Arguments follow the order populateBattle labels one per line: context, world, level,
        // ten goal counts, four numbers, two booleans, the music resource, a boolean, an
        // eleven-count run, three trailing booleans, the fractional slot, five matrices, three
        // strings, two ints (the first holding a tutorial drawable id or 0) and a sixth matrix.
        // Only the third goal count is set here (5). Tutorial strings are resolved once, at
        // construction; entries without a tutorial pass empty strings and 0.
        levels.add(new Level(context, 1, 1, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 4, 500, 40, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto11_1), context.getResources().getString(R.string.tuto11_2), context.getResources().getString(R.string.tuto11_3), R.drawable.tuto11, 0, getMatrixEmpty()));

        // This entry carries a tutorial, which is why its strings and image are read through
        // context.
        levels.add(new Level(context, 1, 2, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 4, 1200, 50, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto12_1), context.getResources().getString(R.string.tuto12_2), context.getResources().getString(R.string.tuto12_3), R.drawable.tuto12, 0, getMatrixEmpty()));

        // Goal counts of 4 in the second to fourth places. getMatrixUpRow(3, ...) writes 1 into
        // rows 1, 2 and 3 of every column and leaves row 0 at 0.
        levels.add(new Level(context, 1, 3, 0, 4, 4, 4, 0, 0, 0, 0, 0, 0, 4, 3000, 70, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First entry with 1 in the fourth number after the goals and true in the second of the
        // two booleans that follow. Its second matrix is the bottom row of 1s from
        // getMatrixDownRow(1, ...), and it carries a tutorial.
        levels.add(new Level(context, 1, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 1500, 60, 1, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto16_1), context.getResources().getString(R.string.tuto16_2), context.getResources().getString(R.string.tuto16_3), R.drawable.tuto16, 0, getMatrixEmpty()));

        // Same grids as the entry before, with 2 in the fourth number after the goals.
        levels.add(new Level(context, 1, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 3000, 60, 2, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto17_1), context.getResources().getString(R.string.tuto17_2), context.getResources().getString(R.string.tuto17_3), R.drawable.tuto17, 0, getMatrixEmpty()));

        // No tutorial, so the three strings are empty and the drawable slot is 0. The first matrix
        // fills rows 1 to 3 and the second matrix the last two rows.
        levels.add(new Level(context, 1, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4000, 85, 2, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First entry with a non-empty third matrix and true in the first of the two booleans
        // after the numbers. getMatrixAnimals1_1(0) draws two values from 11 to 18 for column 0
        // and the last column of row 0. They are drawn here, once, and stay fixed for as long as
        // this dispatcher lives.
        levels.add(new Level(context, 1, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 2000, 50, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto19_1), context.getResources().getString(R.string.tuto19_2), context.getResources().getString(R.string.tuto19_3), R.drawable.tuto19, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf1(4, ...) sets column 0 and the last column in the bottom four rows,
        // 8 cells in total.
        levels.add(new Level(context, 1, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 2500, 60, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf1(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First entry with a nonzero first goal count (1000). The second number after the goals is
        // also 1000.
        levels.add(new Level(context, 1, 9, 1000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 1000, 40, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixUpRow(0, ...) runs its loop zero times (1 <= 0 is false), so the first matrix
        // is all 0 even though a code is passed.
        levels.add(new Level(context, 1, 10, 2000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 2000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(0, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Only the second goal count is set (5).
        levels.add(new Level(context, 1, 11, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 4, 1200, 55, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Third and fourth goal counts of 5 each.
        levels.add(new Level(context, 1, 12, 0, 0, 5, 5, 0, 0, 0, 0, 0, 0, 4, 2500, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Second and fourth goal counts of 5 each.
        levels.add(new Level(context, 1, 13, 0, 5, 0, 5, 0, 0, 0, 0, 0, 0, 4, 2500, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Same booleans and fourth number as world 1 level 4, with three upper rows in the first
        // matrix and two bottom rows in the second.
        levels.add(new Level(context, 1, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 2500, 60, 1, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Both matrices come from getMatrix2ColumnsOf2. The second matrix's cells (bottom 3 rows
        // of columns 0, 1 and the last two) are a subset of the first's (bottom 4 rows of the same
        // columns).
        levels.add(new Level(context, 1, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4000, 75, 1, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2(4, VALUE_CHIP_OR_GEL), getMatrix2ColumnsOf2(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal score 3000, equal to the second number after the goals.
        levels.add(new Level(context, 1, 16, 3000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 3000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // The second matrix is again a subset of the first: the same four columns, 3 of the 6
        // bottom rows.
        levels.add(new Level(context, 1, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5500, 80, 2, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2(6, VALUE_CHIP_OR_GEL), getMatrix2ColumnsOf2(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // The animals sit in row 0 while getMatrixDownRow(2, ...) fills the last two rows, so on
        // any board of 3 or more rows the two kinds of cell are in different rows.
        levels.add(new Level(context, 1, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 1000, 50, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixAnimals2_2(0) places four independently drawn values in columns 0, 1 and the
        // last two. Since each is a separate draw, any two of them can be equal.
        levels.add(new Level(context, 1, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 3000, 70, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Last world-1 entry, list index 19. The animal row 0 lies above the bottom five rows of
        // 1s in the outer column pairs.
        levels.add(new Level(context, 1, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 3500, 80, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2(5, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // World 2 starts at list index 20. First entry with nonzero values in the eleven-count
        // run: 12 in the third place and 10 in the fourth.
        levels.add(new Level(context, 2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 2000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 12, 10, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fifth and sixth of the eleven counts, 15 each.
        levels.add(new Level(context, 2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 2500, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 15, 15, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First true in the first trailing boolean and first value other than 1 in the fractional
        // slot (2.4f). The first number after the goals also rises from 4 to 5 here.
        levels.add(new Level(context, 2, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 3500, 60, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, false, false, 2.4f, getMatrix2ColumnsOf2(7, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fractional slot 2.6f, with four rows of 1s from getMatrixUpRow(4, ...).
        levels.add(new Level(context, 2, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 4500, 65, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, false, false, 2.6f, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // This is the first entry that places a rock code in the fourth matrix. It also carries a
        // tutorial.
        levels.add(new Level(context, 2, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 2500, 40, 0, false, false, R.raw.mellowtron, true, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixDownRow(1, VALUE_ROCK1), getMatrixEmpty(), context.getResources().getString(R.string.tuto25_1), context.getResources().getString(R.string.tuto25_2), context.getResources().getString(R.string.tuto25_3), R.drawable.tuto25, 0, getMatrixEmpty()));

        // Rock code 22 across the bottom row of the fourth matrix, with true in the boolean after
        // the music.
        levels.add(new Level(context, 2, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 2000, 60, 0, false, false, R.raw.mellowtron, true, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixDownRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf2(4, VALUE_ROCK2) puts 22 in columns 0, 1 and the last two of the
        // bottom four rows: 16 cells on a board of at least 4 columns.
        levels.add(new Level(context, 2, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5000, 70, 0, false, false, R.raw.mellowtron, true, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(4, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Animals in row 0 combined with three bottom rows of rock 21. The boolean after the music
        // is false here, while the world-2 rock entries without animals pass true.
        levels.add(new Level(context, 2, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 3000, 60, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrixDownRow(3, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Rock 22 in column 0 and the last column of the bottom four rows.
        levels.add(new Level(context, 2, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 6000, 70, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrix2ColumnsOf1(4, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First entry with a nonzero fifth goal count (2).
        levels.add(new Level(context, 2, 10, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 4, 3000, 40, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fourth and sixth of the eleven counts, 20 each.
        levels.add(new Level(context, 2, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4000, 65, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 20, 0, 20, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf2and1(7, ...) fills columns 0 and 1 plus the last column in the
        // bottom seven rows: 3 * 7 = 21 cells when there are at least 3 columns.
        levels.add(new Level(context, 2, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 15, 15, 15, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2and1(7, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Same first trailing boolean and 2.4f as world 2 level 3, with four rows of 1s from
        // getMatrixUpRow(4, ...).
        levels.add(new Level(context, 2, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 5000, 70, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, false, false, 2.4f, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Rock 21 in the bottom three rows. The second number after the goals is 1500, the lowest
        // in world 2.
        levels.add(new Level(context, 2, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 1500, 60, 0, false, false, R.raw.mellowtron, true, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixDownRow(3, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Rock 21 in the two outer column pairs, four rows high, under rows 1 to 3 of 1s.
        levels.add(new Level(context, 2, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4000, 60, 0, false, false, R.raw.mellowtron, true, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(4, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Two bottom rows of rock 22.
        levels.add(new Level(context, 2, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 3000, 65, 0, false, false, R.raw.mellowtron, true, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixDownRow(2, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Animal row plus two bottom rows of rock 21, with both animal pairs from
        // getMatrixAnimals2_2.
        levels.add(new Level(context, 2, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5000, 60, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixDownRow(2, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // The second number after the goals is 7000, the largest in world 2.
        levels.add(new Level(context, 2, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 7000, 80, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrix2ColumnsOf2(4, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First entry with a nonzero seventh goal count (2).
        levels.add(new Level(context, 2, 19, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 4, 3000, 45, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fifth and seventh goal counts are both 2. Last entry of world 2, index 39.
        levels.add(new Level(context, 2, 20, 0, 0, 0, 0, 2, 0, 2, 0, 0, 0, 4, 4000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Index 40. getMatrixSmallValley writes 6 cells in the bottom row (columns 0-2 and 5-7), 4
        // above (0, 1, 6, 7) and 2 above that (0, 7): 12 cells, with columns 3 and 4 left empty.
        levels.add(new Level(context, 3, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 3000, 40, 1, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixSmallValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixSmallPyramid writes 6 + 4 + 2 = 12 cells, centred on columns 3 and 4, with the
        // bottom row at columns 1 to 6.
        levels.add(new Level(context, 3, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5000, 50, 2, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixSmallPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First entry with nonzero ninth and tenth values in the eleven-count run (13 and 4). It
        // carries a tutorial and uses 2.8f.
        levels.add(new Level(context, 3, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 7000, 60, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 13, 4, 0, true, false, false, 2.8f, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto33_1), context.getResources().getString(R.string.tuto33_2), context.getResources().getString(R.string.tuto33_3), R.drawable.tuto33, 0, getMatrixEmpty()));

        // The fractional slot receives the int literal 3. Other calls pass float literals such as
        // 2.4f, so the parameter is a floating type and 3 widens to 3.0. Goal score 8000 sits
        // below the second number after the goals, 10000.
        levels.add(new Level(context, 3, 4, 8000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 70, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 5, 0, false, false, false, 3, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First entry with a nonzero sixth goal count (2).
        levels.add(new Level(context, 3, 5, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 4, 5000, 40, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fifth and sixth goal counts, 2 each.
        levels.add(new Level(context, 3, 6, 0, 0, 0, 0, 2, 2, 0, 0, 0, 0, 4, 7000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixBigValley writes 8 + 6 + 4 + 2 = 20 cells over the bottom four rows, open over
        // the middle columns above the bottom row.
        levels.add(new Level(context, 3, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5000, 40, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixBigValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixBigPyramid fills 20 cells, narrowing 8, 6, 4, 2 upward.
        // getMatrixAnimals2InMiddle puts two animal values in columns 3 and 4 of row 0.
        levels.add(new Level(context, 3, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5000, 40, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixBigPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2InMiddle(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Values of 18 in the fourth and fifth places of the eleven-count run, plus 10 and 5 in
        // the ninth and tenth.
        levels.add(new Level(context, 3, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5000, 55, 0, false, false, R.raw.mellowtron, false, 0, 0, 0, 18, 18, 0, 0, 0, 10, 5, 0, false, false, false, 1, getMatrix2ColumnsOf2(5, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Values 21 and 24 in the fifth and sixth places of the eleven-count run, with 10 and 8 in
        // the ninth and tenth.
        levels.add(new Level(context, 3, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 6000, 65, 0, false, false, R.raw.mellowtron, false, 0, 0, 0, 0, 21, 24, 0, 0, 10, 8, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf2(12, ...) reaches row numberOfRows - 12, so this call needs at least
        // 12 rows. getMatrixTinyHillLeft adds 5 + 4 + 3 + 2 + 1 = 15 cells stepping down to the
        // right.
        levels.add(new Level(context, 3, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4000, 50, 1, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2(12, VALUE_CHIP_OR_GEL), getMatrixTinyHillLeft(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixTinyHillRight mirrors the left hill: bottom row at columns 3 to 7, top cell at
        // column 7.
        levels.add(new Level(context, 3, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5000, 60, 2, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixTinyHillRight(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fractional 2.6f with true in the first trailing boolean, and 8 and 5 in the ninth and
        // tenth counts.
        levels.add(new Level(context, 3, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 78, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 8, 5, 0, true, false, false, 2.6f, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal score 10500 and the int 2 in the fractional slot. getMatrix2ColumnsOf2and1(5, ...)
        // makes 15 cells.
        levels.add(new Level(context, 3, 14, 10500, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 78, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 8, 6, 0, false, false, false, 2, getMatrix2ColumnsOf2and1(5, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fifth and seventh goal counts of 3.
        levels.add(new Level(context, 3, 15, 0, 0, 0, 0, 3, 0, 3, 0, 0, 0, 4, 8000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First entry with nonzero eighth and tenth goal counts, 1 each.
        levels.add(new Level(context, 3, 16, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 4, 8000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixUpRow(1, ...) fills only row 1. The fourth matrix holds a small valley of rock
        // 21 at the bottom.
        levels.add(new Level(context, 3, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 7000, 60, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrixSmallValley(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // A rock-21 pyramid under two middle animals in row 0. The animals and the pyramid's top
        // row both use columns 3 and 4, in different matrices.
        levels.add(new Level(context, 3, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 7000, 60, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2InMiddle(0), getMatrixSmallPyramid(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fourth to sixth of the eleven counts, 20 each.
        levels.add(new Level(context, 3, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 6000, 60, 0, false, false, R.raw.mellowtron, false, 0, 0, 0, 20, 20, 20, 0, 0, 9, 8, 0, false, false, false, 1, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Third, fifth and sixth of the eleven counts, 25 each. Last entry of world 3, index 59.
        levels.add(new Level(context, 3, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 7000, 60, 0, false, false, R.raw.mellowtron, false, 0, 0, 25, 0, 25, 25, 0, 0, 8, 8, 0, false, false, false, 1, getMatrix2ColumnsOf2(5, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Index 60. First entry with nonzero first and second values in the eleven-count run (20
        // and 12). getMatrix2ColumnsOf2(14, ...) needs at least 14 rows. It carries a tutorial.
        levels.add(new Level(context, 4, 1, 11000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 1200, 60, 0, false, false, R.raw.bassaislandgameloop, false, 20, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2(14, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto41_1), context.getResources().getString(R.string.tuto41_2), context.getResources().getString(R.string.tuto41_3), R.drawable.tuto41, 0, getMatrixEmpty()));

        // Goal score 18000, equal to the second number after the goals.
        levels.add(new Level(context, 4, 2, 18000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 18000, 80, 0, false, false, R.raw.bassaislandgameloop, false, 25, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixKio as the second matrix: 6 + 4 + 4 + 2 = 16 cells in columns 0 to 2 and 5 to
        // 7, with columns 3 and 4 left empty.
        levels.add(new Level(context, 4, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 8000, 50, 1, false, true, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 14, 6, 0, false, false, false, 1, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixKio(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Same Kio second matrix as world 4 level 3, with 2 instead of 1 in the fourth number
        // after the goals.
        levels.add(new Level(context, 4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 9000, 60, 2, false, true, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 11, 6, 0, false, false, false, 1, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixKio(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Big valley of 1s with four animals in row 0.
        levels.add(new Level(context, 4, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 6000, 60, 0, true, false, R.raw.ambler, false, 20, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixBigValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf2(5, ...) of 1s, with four animals in row 0 on the same four columns.
        levels.add(new Level(context, 4, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 8000, 70, 0, true, false, R.raw.ambler, false, 25, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2(5, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // The fourth number after the goals is 1, but the second matrix is empty and the second
        // boolean false. The boolean after the music is true, with rocks in the fourth matrix.
        levels.add(new Level(context, 4, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 8000, 55, 1, false, false, R.raw.bassaislandgameloop, true, 0, 0, 0, 0, 0, 0, 0, 0, 14, 6, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(4, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Same grids as the entry before with rock 22, plus 22 and 12 in the first two of the
        // eleven counts.
        levels.add(new Level(context, 4, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 55, 1, false, false, R.raw.bassaislandgameloop, true, 22, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(4, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf2FromUP(12, ...) fills rows 0 to 11 of columns 0, 1 and the last two,
        // counted from the opposite end to getMatrix2ColumnsOf2. Fifth goal count 6.
        levels.add(new Level(context, 4, 9, 0, 0, 0, 0, 6, 0, 0, 0, 0, 0, 4, 12000, 80, 0, false, false, R.raw.mellowtron, false, 20, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2FromUP(12, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fifth goal count 3 and sixth 2.
        levels.add(new Level(context, 4, 10, 0, 0, 0, 0, 3, 2, 0, 0, 0, 0, 4, 12000, 75, 0, false, false, R.raw.mellowtron, false, 25, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal score 14000 against 15000 as the second number after the goals.
        levels.add(new Level(context, 4, 11, 14000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 15000, 70, 0, false, false, R.raw.bassaislandgameloop, false, 22, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal score 21000. getMatrix2ColumnsOf2FromUP(14, ...) writes rows 0 to 13: 56 cells on a
        // board of at least 4 columns.
        levels.add(new Level(context, 4, 12, 21000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 23000, 80, 0, false, false, R.raw.bassaislandgameloop, false, 26, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2FromUP(14, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf2FromUP(5, ...) fills rows 0 to 4, the opposite end from the small
        // valley in the second matrix.
        levels.add(new Level(context, 4, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 8000, 50, 1, false, true, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 12, 6, 0, false, false, false, 1, getMatrix2ColumnsOf2FromUP(5, VALUE_CHIP_OR_GEL), getMatrixSmallValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Small valley of 1s in the second matrix, with four rows of 1s above in the first.
        levels.add(new Level(context, 4, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 9000, 50, 2, false, true, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 7, 0, false, false, false, 1, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixSmallValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 4, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 7000, 65, 0, true, false, R.raw.ambler, false, 22, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Values 28 and 11 in the first two of the eleven counts.
        levels.add(new Level(context, 4, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 8800, 75, 0, true, false, R.raw.ambler, false, 28, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2(6, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixKioSmall writes 6 + 4 + 2 = 12 cells of rock 21. Unlike getMatrixKio it has no
        // repeated row of four.
        levels.add(new Level(context, 4, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 8000, 60, 1, false, false, R.raw.bassaislandgameloop, true, 0, 0, 0, 0, 0, 0, 0, 0, 14, 6, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixKioSmall(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Full getMatrixKio of rock 22, 16 cells.
        levels.add(new Level(context, 4, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 9000, 50, 1, false, false, R.raw.bassaislandgameloop, true, 30, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixKio(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixSmallHillLeft writes 6, 5, 4, 3, 2 and 1 cells over six rows, 21 in all.
        // Seventh goal count 6.
        levels.add(new Level(context, 4, 19, 0, 0, 0, 0, 0, 0, 6, 0, 0, 0, 4, 11000, 70, 0, false, false, R.raw.mellowtron, false, 22, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixSmallHillLeft(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Eighth goal count 2 and tenth 1. Last entry of world 4, index 79.
        levels.add(new Level(context, 4, 20, 0, 0, 0, 0, 0, 0, 0, 2, 0, 1, 4, 12000, 80, 0, false, false, R.raw.mellowtron, false, 28, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Index 80. Rock 21 in column 0 and the last column of the bottom four rows, under three
        // bottom rows of 1s in the second matrix.
        levels.add(new Level(context, 5, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 70, 2, false, true, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrix2ColumnsOf1(4, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Every cell of the rock tiny hill (15 cells) is also set in the second matrix's small
        // hill (21 cells), since each row of the tiny hill is one column shorter.
        levels.add(new Level(context, 5, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 75, 2, false, true, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixSmallHillLeft(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixTinyHillLeft(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // This is the first entry that puts a fruit code into the first matrix. The middle boolean of the three before the
        // fractional slot is true here, and every later entry whose first matrix carries 51, 52 or
        // 53 passes true there as well.
        levels.add(new Level(context, 5, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 8000, 50, 0, false, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1, getMatrixUpRow(4, VALUE_CHIP_WITH_50PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto53_1), context.getResources().getString(R.string.tuto53_2), context.getResources().getString(R.string.tuto53_3), R.drawable.tuto53, 0, getMatrixEmpty()));

        // Code 52 across rows 1 to 4.
        levels.add(new Level(context, 5, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 65, 0, false, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1, getMatrixUpRow(4, VALUE_CHIP_WITH_75PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixSmallHillRight of rock 21: bottom row at columns 2 to 7, top cell at column 7.
        levels.add(new Level(context, 5, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 8000, 60, 0, true, false, R.raw.mellowtron, false, 20, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixSmallHillRight(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixAnimalsAlternate fills columns 0, 2, 4 and 6 of row 0 whatever the board width.
        levels.add(new Level(context, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 70, 0, true, false, R.raw.mellowtron, false, 23, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimalsAlternate(0), getMatrixSmallHillLeft(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Values 24, 27 and 33 in the fourth to sixth places of the eleven-count run, over a big
        // valley of rock 21.
        levels.add(new Level(context, 5, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 13000, 90, 0, false, false, R.raw.ambler, false, 0, 0, 0, 24, 27, 33, 0, 0, 13, 5, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixBigValley(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Rock-21 big pyramid, plus two outer column pairs of 1s in rows 0 to 2.
        levels.add(new Level(context, 5, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 80, 0, false, false, R.raw.ambler, false, 0, 0, 21, 24, 24, 0, 0, 0, 13, 4, 0, false, false, false, 1, getMatrix2ColumnsOf2FromUP(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixBigPyramid(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // The int 3 in the fractional slot with true in the first trailing boolean. The second
        // number after the goals is 17000.
        levels.add(new Level(context, 5, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 17000, 70, 0, false, false, R.raw.thechasefx, false, 20, 18, 0, 0, 0, 0, 0, 0, 15, 5, 0, true, false, false, 3, getMatrix2ColumnsOf2FromUP(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixKioSmall(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Tiny right hill of rock 22, with the int 3 again in the fractional slot.
        levels.add(new Level(context, 5, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 17000, 80, 0, false, false, R.raw.thechasefx, false, 20, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, false, false, 3, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixTinyHillRight(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Same grids and booleans as world 5 level 1, with rock 22 in place of rock 21.
        levels.add(new Level(context, 5, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 80, 2, false, true, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrix2ColumnsOf1(4, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixBigHillRight gives 7 + 6 + 5 + 4 + 3 + 2 + 1 = 28 cells of 1. All 21 cells of
        // the rock small hill lie inside it.
        levels.add(new Level(context, 5, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 95, 2, false, true, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrix2ColumnsOf2FromUP(14, VALUE_CHIP_OR_GEL), getMatrixBigHillRight(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixSmallHillRight(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Code 51 across rows 1 to 4.
        levels.add(new Level(context, 5, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 60, 0, false, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1, getMatrixUpRow(4, VALUE_CHIP_WITH_50PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixUpRow(5, ...) fills rows 1 to 5 with 52.
        levels.add(new Level(context, 5, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 16000, 70, 0, false, false, R.raw.ambler, false, 20, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1, getMatrixUpRow(5, VALUE_CHIP_WITH_75PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 5, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 80, 0, true, false, R.raw.mellowtron, false, 22, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixSmallHillRight(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Animals at columns 0, 2, 4 and 6 over a tiny left hill of rock 22.
        levels.add(new Level(context, 5, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 80, 0, true, false, R.raw.mellowtron, false, 25, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimalsAlternate(0), getMatrixTinyHillLeft(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Values 25 and 20 in the third and fourth places of the eleven-count run.
        levels.add(new Level(context, 5, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 70, 0, false, false, R.raw.ambler, false, 0, 0, 25, 20, 0, 0, 0, 0, 14, 4, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixTinyHillRight(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Second and third numbers after the goals are 20000 and 100, the highest of each in world
        // 5.
        levels.add(new Level(context, 5, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 20000, 100, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 30, 0, 33, 36, 0, 0, 10, 5, 0, false, false, false, 1, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixTinyHillLeft(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fractional 2.7f, with a tiny left hill of rock 21.
        levels.add(new Level(context, 5, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 15000, 70, 0, false, false, R.raw.thechasefx, false, 20, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, false, false, 2.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixTinyHillLeft(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fractional 3.5f. Last entry of world 5, index 99.
        levels.add(new Level(context, 5, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 19000, 80, 0, false, false, R.raw.thechasefx, false, 25, 16, 0, 0, 0, 0, 0, 0, 10, 7, 0, true, false, false, 3.5f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixKioSmall(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Index 100. Every world-6 entry passes 1.5f in the fractional slot. Third and fourth goal
        // counts of 10.
        levels.add(new Level(context, 6, 1, 0, 0, 10, 10, 0, 0, 0, 0, 0, 0, 4, 10000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 25, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.5f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixDownRow(2, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal counts 7, 7, 7 in the second to fourth places.
        levels.add(new Level(context, 6, 2, 0, 7, 7, 7, 0, 0, 0, 0, 0, 0, 4, 15000, 80, 0, false, false, R.raw.bassaislandgameloop, false, 25, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.5f, getMatrix2ColumnsOf2FromUP(12, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixDownRow(2, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Here the wall matrix goes into the fifth matrix
        // slot, and the last of the three trailing booleans is true. The other wall entries of
        // world 6 use that same pairing. This entry also carries a tutorial, so its strings and
        // image are resolved through context.
        levels.add(new Level(context, 6, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 60, 0, false, false, R.raw.mellowtron, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, true, 1.5f, getMatrixSmallPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf1(4, VALUE_WALL), context.getResources().getString(R.string.tuto63_1), context.getResources().getString(R.string.tuto63_2), context.getResources().getString(R.string.tuto63_3), R.drawable.tuto63, 0, getMatrixEmpty()));

        // getMatrix4InMiddle(3, ...) fills columns 2 to 5 of the bottom three rows (12 cells),
        // while the walls take columns 0, 1 and the last two. On 8 columns the two matrices
        // therefore use different columns.
        levels.add(new Level(context, 6, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 15000, 80, 0, false, false, R.raw.mellowtron, false, 20, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, true, 1.5f, getMatrix4InMiddle(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(4, VALUE_WALL), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal score 10000, with no grid beyond the first matrix.
        levels.add(new Level(context, 6, 5, 10000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 15000, 40, 0, false, false, R.raw.ambler, false, 20, 13, 0, 0, 0, 0, 0, 0, 10, 5, 0, false, false, false, 1.5f, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal score 16000 with a big pyramid of 1s.
        levels.add(new Level(context, 6, 6, 16000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 20000, 60, 0, false, false, R.raw.ambler, false, 20, 12, 0, 0, 0, 0, 0, 0, 10, 5, 0, false, false, false, 1.5f, getMatrixBigPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fruit 51 in the bottom three rows, and rock 22 only in row 1.
        levels.add(new Level(context, 6, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 45, 0, false, false, R.raw.bassaislandgameloop, false, 20, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1.5f, getMatrixDownRow(3, VALUE_CHIP_WITH_50PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Two bottom rows of fruit 51 instead of three.
        levels.add(new Level(context, 6, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 14000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 20, 13, 0, 0, 0, 0, 0, 0, 10, 4, 0, false, true, false, 1.5f, getMatrixDownRow(2, VALUE_CHIP_WITH_50PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Identical first and second matrices from two separate getMatrixDownRow(2, ...) calls, so
        // they are two distinct arrays.
        levels.add(new Level(context, 6, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 11000, 50, 2, false, true, R.raw.ambler, false, 20, 13, 0, 0, 0, 0, 0, 0, 10, 3, 0, false, false, false, 1.5f, getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Three bottom rows in both the first and second matrices.
        levels.add(new Level(context, 6, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 15000, 70, 2, false, true, R.raw.ambler, false, 20, 13, 0, 0, 0, 0, 0, 0, 10, 5, 0, false, false, false, 1.5f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Second and fourth goal counts of 10. getMatrix2ColumnsOf2FromUP(11, ...) fills rows 0 to
        // 10.
        levels.add(new Level(context, 6, 11, 0, 10, 0, 10, 0, 0, 0, 0, 0, 0, 4, 12000, 65, 0, false, false, R.raw.bassaislandgameloop, false, 25, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.5f, getMatrix2ColumnsOf2FromUP(11, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixDownRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal counts 8, 9 and 10 in the second to fourth places.
        levels.add(new Level(context, 6, 12, 0, 8, 9, 10, 0, 0, 0, 0, 0, 0, 4, 18000, 80, 0, false, false, R.raw.bassaislandgameloop, false, 30, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.5f, getMatrix2ColumnsOf2FromUP(12, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixDownRow(2, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Same first matrix and wall shape as world 6 level 3, with 12000 instead of 10000 as the
        // second number after the goals.
        levels.add(new Level(context, 6, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 70, 0, false, false, R.raw.mellowtron, false, 20, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, true, 1.5f, getMatrixSmallPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf1(4, VALUE_WALL), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix4InMiddle four rows high, with getMatrix2ColumnsOf2 walls five rows high.
        levels.add(new Level(context, 6, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 18000, 90, 0, false, false, R.raw.mellowtron, false, 20, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, true, 1.5f, getMatrix4InMiddle(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(5, VALUE_WALL), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal score 13500.
        levels.add(new Level(context, 6, 15, 13500, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 18000, 50, 0, false, false, R.raw.ambler, false, 20, 13, 0, 0, 0, 0, 0, 0, 10, 5, 0, false, false, false, 1.5f, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Goal score 20000. The second number after the goals, 25000, is the highest in world 6.
        levels.add(new Level(context, 6, 16, 20000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 25000, 70, 0, false, false, R.raw.ambler, false, 20, 11, 0, 0, 0, 0, 0, 0, 10, 5, 0, false, false, false, 1.5f, getMatrixBigValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fruit 51 at the bottom, rock 21 in rows 1 and 2.
        levels.add(new Level(context, 6, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 20, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1.5f, getMatrixDownRow(3, VALUE_CHIP_WITH_50PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(2, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Same grids as world 6 level 17, with 84 as the third number after the goals and 12 and 8
        // in the ninth and tenth counts.
        levels.add(new Level(context, 6, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 16000, 84, 0, false, false, R.raw.bassaislandgameloop, false, 20, 13, 0, 0, 0, 0, 0, 0, 12, 8, 0, false, true, false, 1.5f, getMatrixDownRow(3, VALUE_CHIP_WITH_50PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(2, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 6, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 13000, 60, 2, false, true, R.raw.ambler, false, 20, 13, 0, 0, 0, 0, 0, 0, 10, 4, 0, false, false, false, 1.5f, getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Last entry of world 6, index 119.
        levels.add(new Level(context, 6, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 18000, 80, 2, false, true, R.raw.ambler, false, 30, 12, 0, 0, 0, 0, 0, 0, 10, 6, 0, false, false, false, 1.5f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(2, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // This is the first entry with a non-empty sixth matrix. It also carries a tutorial.
        levels.add(new Level(context, 7, 1, 0, 0, 6, 5, 0, 0, 0, 0, 0, 0, 5, 5000, 40, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto71_1), context.getResources().getString(R.string.tuto71_2), context.getResources().getString(R.string.tuto71_3), R.drawable.tuto71, 0, getMatrix2ColumnsOf1(1, VALUE_VIRUS)));

        // Virus code 40 only in the bottom row of column 0 and of the last column. Every world-7
        // entry uses 1.7f in the fractional slot.
        levels.add(new Level(context, 7, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 8000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 20, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1.7f, getMatrixDownRow(4, VALUE_CHIP_WITH_75PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(2, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(1, VALUE_VIRUS)));

        // Goal score 7000, with virus in the outer columns of the bottom two rows.
        levels.add(new Level(context, 7, 3, 7000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 55, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // getMatrix2ColumnsOf2(15, ...) needs 15 rows. The virus cells cover the bottom three rows
        // of column 0 and the last column.
        levels.add(new Level(context, 7, 4, 11000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 13000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 30, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrix2ColumnsOf2(15, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(3, VALUE_VIRUS)));

        // getMatrix2InMiddle(1, VALUE_VIRUS) puts 40 in columns 3 and 4 of the bottom row, two
        // cells.
        levels.add(new Level(context, 7, 5, 0, 6, 7, 8, 0, 0, 0, 0, 0, 0, 5, 15000, 55, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 5, 0, false, false, false, 1.7f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2InMiddle(1, VALUE_VIRUS)));

        // The second number after the goals is 1000, the lowest in world 7.
        levels.add(new Level(context, 7, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 1000, 55, 1, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 4, 0, false, false, false, 1.7f, getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf1(19, ...) needs at least 19 rows and sets 2 * 19 = 38 fruit cells.
        levels.add(new Level(context, 7, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 8000, 50, 2, false, false, R.raw.ambler, false, 30, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1.7f, getMatrix2ColumnsOf1(19, VALUE_CHIP_WITH_75PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf2and1(1, VALUE_VIRUS) sets three bottom-row cells: columns 0, 1 and
        // the last.
        levels.add(new Level(context, 7, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 14000, 70, 2, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 6, 0, false, false, false, 1.7f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf2and1(1, VALUE_VIRUS)));

        levels.add(new Level(context, 7, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 50, 0, true, false, R.raw.ambler, false, 20, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix3InMiddle(2, ...) fills columns 2, 3 and 4, so on 8 columns it leaves two free
        // columns on the left and three on the right.
        levels.add(new Level(context, 7, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12500, 60, 0, true, false, R.raw.ambler, false, 30, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrix2ColumnsOf1(6, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrix3InMiddle(2, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Third goal count 6, with fifth and seventh goal counts of 3.
        levels.add(new Level(context, 7, 11, 0, 0, 6, 0, 3, 0, 3, 0, 0, 0, 5, 11000, 55, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrix4InMiddle(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf1(4, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // The wall shape sits in the fourth matrix slot here, not the fifth, and all three
        // trailing booleans are false.
        levels.add(new Level(context, 7, 12, 6000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 6000, 40, 0, false, false, R.raw.bassaislandgameloop, false, 20, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallValley(VALUE_WALL), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Rock 22 from getMatrix3InMiddle, two rows high. Second to fourth goal counts are 5, 6
        // and 7.
        levels.add(new Level(context, 7, 13, 0, 5, 6, 7, 0, 0, 0, 0, 0, 0, 5, 10000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 20, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix3InMiddle(2, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Rock 21 in columns 2 to 5 of the bottom three rows, while the first matrix's 1s take the
        // outer column pairs of the same rows.
        levels.add(new Level(context, 7, 14, 0, 0, 0, 0, 3, 0, 3, 0, 0, 0, 5, 10000, 70, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 12, 6, 0, false, false, false, 1.7f, getMatrix2ColumnsOf2(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix4InMiddle(3, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 7, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 45, 1, false, true, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 5, 0, false, false, false, 1.7f, getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2InMiddle(1, VALUE_VIRUS)));

        // Fruit 53 in a big valley, 20 cells.
        levels.add(new Level(context, 7, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 8000, 40, 1, false, false, R.raw.ambler, false, 25, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1.7f, getMatrixBigValley(VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Big pyramid of 1s in the first matrix and a small pyramid in the second. All 12
        // small-pyramid cells are also in the big pyramid.
        levels.add(new Level(context, 7, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 15500, 55, 2, false, true, R.raw.ambler, false, 20, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixBigPyramid(VALUE_CHIP_OR_GEL), getMatrixSmallPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 7, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 9000, 40, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixDownRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimalsAlternate(0), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Virus in the middle pair of the bottom row, with animals in row 0.
        levels.add(new Level(context, 7, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 60, 0, true, false, R.raw.ambler, false, 20, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrix2ColumnsOf2(5, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2InMiddle(1, VALUE_VIRUS)));

        // Last entry of world 7, index 139.
        levels.add(new Level(context, 7, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 14000, 55, 0, true, false, R.raw.ambler, false, 25, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixBigPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimalsAlternate(0), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Index 140. First nonzero eleventh value (20) in the eleven-count run. It carries a
        // tutorial.
        levels.add(new Level(context, 8, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 10, 11, 11, 0, 0, 0, 10, 5, 20, false, false, false, 1.7f, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), context.getResources().getString(R.string.tuto81_1), context.getResources().getString(R.string.tuto81_2), context.getResources().getString(R.string.tuto81_3), R.drawable.tuto81, 0, getMatrixEmpty()));

        // VALUE_ROCK3 appears here for the first time.
        levels.add(new Level(context, 8, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12500, 50, 0, false, false, R.raw.bassaislandgameloop, false, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0, 30, false, true, false, 1.7f, getMatrixKio(VALUE_CHIP_WITH_75PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // First entry with 6 as the first number after the goals. The fifth matrix holds walls
        // while the last trailing boolean is false and the first is true.
        levels.add(new Level(context, 8, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 13000, 50, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 8, 4, 30, true, false, false, 3.5f, getMatrix4InMiddle(5, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf1(5, VALUE_WALL), "", "", "", 0, 0, getMatrixEmpty()));

        // The int 4 in the fractional slot.
        levels.add(new Level(context, 8, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 14000, 71, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 9, 6, 35, true, false, false, 4, getMatrixUpRow(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf2and1(11, ...) of rock 21 gives 33 cells on the outer columns, beside
        // the getMatrix4InMiddle 1s in columns 2 to 5.
        levels.add(new Level(context, 8, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12500, 50, 0, false, false, R.raw.mellowtron, true, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrix4InMiddle(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2and1(11, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf1(20, ...) needs 20 rows. The second matrix covers the bottom 7 of
        // those rows in the same two columns.
        levels.add(new Level(context, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 14000, 60, 2, false, true, R.raw.mellowtron, false, 20, 15, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.7f, getMatrix2ColumnsOf1(20, VALUE_CHIP_OR_GEL), getMatrix2ColumnsOf1(7, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // This is the first bomb code in the list. Unlike the fruit entries, this entry passes false in the middle of the
        // three trailing booleans, and the later entries with a bomb code in the first matrix do
        // the same.
        levels.add(new Level(context, 8, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 15000, 70, 0, false, false, R.raw.mellowtron, true, 20, 15, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.7f, getMatrixUpRow(2, VALUE_CHIP_WITH_25PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixKio(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 8, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 13000, 50, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrixSmallValley(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 8, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 16000, 70, 0, true, false, R.raw.ambler, false, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrix2ColumnsOf1(4, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fifth, sixth and seventh goal counts of 2, 1 and 1, with virus in the bottom two rows of
        // the outer columns.
        levels.add(new Level(context, 8, 10, 0, 0, 0, 0, 2, 1, 1, 0, 0, 0, 4, 13000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 5, 20, false, false, false, 1.7f, getMatrixBigPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Big pyramid of fruit 53, with rock 22 in row 1.
        levels.add(new Level(context, 8, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 14000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 8, 20, false, true, false, 1.7f, getMatrixBigPyramid(VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2ColumnsOf2FromUP(25, ...) writes row index 24, which sets the 25-row minimum
        // for this list. Fourth to sixth counts are 15.
        levels.add(new Level(context, 8, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 15000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 15, 15, 15, 0, 0, 0, 0, 20, false, false, false, 1.7f, getMatrix2ColumnsOf2FromUP(25, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixDownRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fractional 4.4f with true in the first trailing boolean.
        levels.add(new Level(context, 8, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 15000, 60, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 8, 0, true, false, false, 4.4f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(1, VALUE_VIRUS)));

        // Fractional 4.7f, the largest fractional value in world 8.
        levels.add(new Level(context, 8, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 11500, 70, 0, false, false, R.raw.mellowtron, false, 0, 0, 0, 0, 0, 0, 0, 0, 9, 8, 20, true, false, false, 4.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixBigPyramid(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 8, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 50, 0, false, false, R.raw.mellowtron, true, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.7f, getMatrix2ColumnsOf2FromUP(12, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallValley(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Same two matrix shapes as world 8 level 6, built by new calls rather than shared.
        levels.add(new Level(context, 8, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 13000, 65, 2, false, true, R.raw.mellowtron, false, 20, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrix2ColumnsOf1(20, VALUE_CHIP_OR_GEL), getMatrix2ColumnsOf1(7, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 8, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 15000, 70, 0, true, false, R.raw.ambler, false, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixBigValley(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 8, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 17000, 55, 0, true, false, R.raw.ambler, false, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrix2ColumnsOf2(4, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix2InMiddle(13, ...) fills columns 3 and 4 of the bottom 13 rows, 26 cells.
        levels.add(new Level(context, 8, 19, 0, 0, 0, 0, 2, 0, 2, 0, 0, 0, 4, 13000, 45, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.7f, getMatrix2InMiddle(13, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix3InMiddle(1, VALUE_VIRUS) fills columns 2 to 4 of the bottom row. Last entry of
        // world 8, index 159.
        levels.add(new Level(context, 8, 20, 0, 0, 0, 0, 2, 2, 2, 0, 0, 0, 4, 14000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.7f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix3InMiddle(1, VALUE_VIRUS)));

        // Index 160. World 9 uses 1.9f in the fractional slot except in its thechasefx entries.
        levels.add(new Level(context, 9, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 68, 2, false, true, R.raw.bassaislandgameloop, false, 25, 11, 0, 0, 0, 0, 0, 0, 0, 0, 25, false, false, false, 1.9f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrix2ColumnsOf1(4, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Rock 23 in a tiny left hill. The fourth number after the goals is 2 while the second
        // matrix is empty.
        levels.add(new Level(context, 9, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 60, 2, false, false, R.raw.bassaislandgameloop, true, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0, 25, false, false, false, 1.9f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixTinyHillLeft(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // The Kio of fruit 53 leaves columns 3 and 4 empty, and the wall matrix fills columns 3
        // and 4 of the bottom six rows. The last trailing boolean is false here although walls are
        // present.
        levels.add(new Level(context, 9, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 8000, 40, 0, false, false, R.raw.ambler, false, 25, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1.9f, getMatrixKio(VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2InMiddle(6, VALUE_WALL), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixBigHillLeft needs seven rows and writes 7 + 6 + 5 + 4 + 3 + 2 + 1 = 28 cells of
        // 52.
        levels.add(new Level(context, 9, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 55, 0, false, false, R.raw.ambler, false, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, true, false, 1.9f, getMatrixBigHillLeft(VALUE_CHIP_WITH_75PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 9, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 8000, 60, 0, true, false, R.raw.mellowtron, false, 25, 15, 0, 0, 0, 0, 0, 0, 0, 0, 25, false, false, false, 1.9f, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimalsAlternate(0), getMatrixSmallHillRight(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 9, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 70, 0, true, false, R.raw.mellowtron, false, 25, 15, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.9f, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixKioSmall(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Values 21, 24 and 21 in the fourth to sixth places of the eleven-count run.
        levels.add(new Level(context, 9, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 13000, 90, 0, false, false, R.raw.ambler, false, 20, 15, 0, 21, 24, 21, 0, 0, 10, 5, 20, false, false, false, 1.9f, getMatrixBigValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Bomb 153 in columns 3 and 4 of the bottom two rows, four cells.
        levels.add(new Level(context, 9, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 17000, 70, 0, false, false, R.raw.thechasefx, false, 20, 20, 0, 0, 0, 0, 0, 0, 10, 7, 0, true, false, false, 3.8f, getMatrix2InMiddle(2, VALUE_CHIP_WITH_100PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixMicroHillLeft walls: 4 + 3 + 2 + 1 = 10 cells in the bottom-left corner, with
        // the last trailing boolean true.
        levels.add(new Level(context, 9, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 80, 0, false, false, R.raw.ambler, false, 25, 10, 0, 0, 0, 0, 0, 0, 10, 2, 0, false, false, true, 1.9f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixMicroHillLeft(VALUE_WALL), "", "", "", 0, 0, getMatrixEmpty()));

        // Small pyramid of rock 23, with 3.8f.
        levels.add(new Level(context, 9, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 17000, 80, 0, false, false, R.raw.thechasefx, false, 20, 16, 0, 0, 0, 0, 0, 0, 10, 4, 0, true, false, false, 3.8f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallPyramid(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 9, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 70, 2, false, true, R.raw.bassaislandgameloop, false, 20, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.9f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrix2ColumnsOf1(4, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Kio of rock 23, with true in the boolean after the music.
        levels.add(new Level(context, 9, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 70, 2, false, false, R.raw.bassaislandgameloop, true, 25, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.9f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixKio(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fruit 51 in a big right hill, 28 cells.
        levels.add(new Level(context, 9, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 10000, 50, 0, false, false, R.raw.ambler, false, 30, 11, 0, 0, 0, 0, 0, 0, 0, 0, 30, false, true, false, 1.9f, getMatrixBigHillRight(VALUE_CHIP_WITH_50PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        levels.add(new Level(context, 9, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 16000, 50, 0, false, false, R.raw.ambler, false, 25, 16, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, true, false, 1.9f, getMatrixDownRow(4, VALUE_CHIP_WITH_75PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // The first matrix is empty. getMatrixAnimals2_1 puts three animals in columns 0, 1 and
        // the last, over walls in the outer columns of the bottom five rows. First nonzero value
        // (25) in the int before the sixth matrix. The last trailing boolean is false.
        levels.add(new Level(context, 9, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 15000, 44, 0, true, false, R.raw.mellowtron, false, 25, 11, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.9f, getMatrixEmpty(), getMatrixEmpty(), getMatrixAnimals2_1(0), getMatrixEmpty(), getMatrix2ColumnsOf2and1(5, VALUE_WALL), "", "", "", 0, 25, getMatrixEmpty()));

        // Bomb 150 in row 1 only, with 20 in the int before the sixth matrix.
        levels.add(new Level(context, 9, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 55, 0, true, false, R.raw.mellowtron, false, 25, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.9f, getMatrixUpRow(1, VALUE_CHIP_WITH_25PERCENT_BOMBS), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixBigValley(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 20, getMatrixEmpty()));

        // Value 18 in the second, third, sixth and seventh of the eleven counts.
        levels.add(new Level(context, 9, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 60, 0, false, false, R.raw.ambler, false, 30, 18, 18, 0, 0, 18, 18, 0, 10, 6, 20, false, false, false, 1.9f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixTinyHillRight(VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Small valley of walls in the fifth matrix, with the last trailing boolean true.
        levels.add(new Level(context, 9, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 18000, 90, 0, false, false, R.raw.bassaislandgameloop, false, 20, 12, 0, 0, 0, 0, 0, 0, 10, 5, 0, false, false, true, 1.9f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallValley(VALUE_WALL), "", "", "", 0, 0, getMatrixEmpty()));

        // Bomb 150 in columns 3 and 4 of the bottom four rows.
        levels.add(new Level(context, 9, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 19000, 80, 0, false, false, R.raw.thechasefx, false, 25, 30, 0, 0, 0, 0, 0, 0, 10, 7, 20, true, false, false, 4, getMatrix2InMiddle(4, VALUE_CHIP_WITH_25PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixKio(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Last entry of world 9, index 179.
        levels.add(new Level(context, 9, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 15000, 70, 0, false, false, R.raw.thechasefx, false, 30, 32, 0, 0, 0, 0, 0, 0, 0, 0, 25, true, false, false, 4, getMatrixDownRow(2, VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(2, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 30, getMatrixEmpty()));

        // Index 180. Goal counts 8, 10 and 9 in the second to fourth places, and virus on three
        // bottom-row cells.
        levels.add(new Level(context, 10, 1, 0, 8, 10, 9, 0, 0, 0, 0, 0, 0, 5, 10000, 70, 0, false, false, R.raw.bassaislandgameloop, false, 25, 11, 0, 0, 0, 0, 0, 0, 12, 5, 0, false, false, false, 2.1f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 20, getMatrix2ColumnsOf2and1(1, VALUE_VIRUS)));

        // Bomb 150 in rows 1 to 3. Eight of the eleven counts are nonzero.
        levels.add(new Level(context, 10, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 20000, 70, 0, false, false, R.raw.bassaislandgameloop, false, 25, 18, 0, 20, 0, 15, 20, 0, 15, 5, 10, false, false, false, 2.1f, getMatrixUpRow(3, VALUE_CHIP_WITH_25PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 30, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // The third number after the goals is 30, the lowest in the campaign, shared with world 10
        // level 12.
        levels.add(new Level(context, 10, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 30, 0, false, false, R.raw.mellowtron, false, 25, 10, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, true, 2.1f, getMatrix4InMiddle(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf1(5, VALUE_WALL), "", "", "", 0, 30, getMatrixEmpty()));

        levels.add(new Level(context, 10, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 15000, 40, 0, false, false, R.raw.mellowtron, false, 30, 10, 0, 0, 0, 0, 0, 0, 0, 0, 30, false, false, true, 2.1f, getMatrix4InMiddle(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(5, VALUE_WALL), "", "", "", 0, 20, getMatrixEmpty()));

        // Goal score 30000, and 6 as the first number after the goals. Bomb 151 sits only in the
        // bottom row.
        levels.add(new Level(context, 10, 5, 30000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 40000, 50, 0, false, false, R.raw.ambler, false, 30, 18, 0, 0, 0, 0, 0, 0, 10, 3, 0, false, false, false, 3.1f, getMatrixDownRow(1, VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 30, getMatrixEmpty()));

        // Goal score 45000. The second number after the goals, 65000, is the highest in world 10.
        levels.add(new Level(context, 10, 6, 45000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 65000, 70, 0, false, false, R.raw.ambler, false, 30, 16, 0, 0, 0, 0, 0, 0, 10, 4, 20, false, false, false, 3.1f, getMatrixBigPyramid(VALUE_CHIP_WITH_25PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 25, getMatrixEmpty()));

        // Fruit 53 in the bottom four rows, with rock 23 in row 1. The two grids share no row when
        // there are at least 6 rows.
        levels.add(new Level(context, 10, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 12000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 25, 15, 0, 0, 0, 0, 0, 0, 0, 0, 30, false, true, false, 2.1f, getMatrixDownRow(4, VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 25, getMatrixEmpty()));

        // getMatrixSmallHillRight of fruit 53, 21 cells.
        levels.add(new Level(context, 10, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 14000, 50, 0, false, false, R.raw.bassaislandgameloop, false, 20, 14, 0, 0, 0, 0, 0, 0, 10, 4, 0, false, true, false, 2.1f, getMatrixSmallHillRight(VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 20, getMatrixEmpty()));

        // Both the first and second matrices are small pyramids on the same 12 cells, one holding
        // 150 and the other 1.
        levels.add(new Level(context, 10, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 13000, 40, 2, false, true, R.raw.ambler, false, 25, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 2.1f, getMatrixSmallPyramid(VALUE_CHIP_WITH_25PERCENT_BOMBS), getMatrixSmallPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 25, getMatrixEmpty()));

        // Same pairing as the entry before, with big valleys of 20 cells each.
        levels.add(new Level(context, 10, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 17000, 40, 2, false, true, R.raw.ambler, false, 30, 15, 0, 0, 0, 0, 0, 0, 10, 3, 20, false, false, false, 2.1f, getMatrixBigValley(VALUE_CHIP_WITH_25PERCENT_BOMBS), getMatrixBigValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 25, getMatrixEmpty()));

        // Bomb 151 in row 1, with a small valley of rock 23 at the bottom.
        levels.add(new Level(context, 10, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 15000, 37, 0, false, false, R.raw.bassaislandgameloop, true, 25, 13, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2.1f, getMatrixUpRow(1, VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallValley(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 25, getMatrixEmpty()));

        levels.add(new Level(context, 10, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 17000, 30, 0, false, false, R.raw.bassaislandgameloop, true, 25, 12, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2.1f, getMatrixUpRow(1, VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallPyramid(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 25, getMatrixEmpty()));

        // Small pyramid of bomb 151, with walls in column 0 and the last column of seven rows.
        levels.add(new Level(context, 10, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 45, 0, false, false, R.raw.mellowtron, false, 30, 14, 0, 0, 0, 0, 0, 0, 0, 0, 30, false, false, true, 2.1f, getMatrixSmallPyramid(VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf1(7, VALUE_WALL), "", "", "", 0, 25, getMatrixEmpty()));

        levels.add(new Level(context, 10, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 18000, 55, 0, false, false, R.raw.mellowtron, false, 25, 13, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, true, 2.1f, getMatrix3InMiddle(5, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(6, VALUE_WALL), "", "", "", 0, 25, getMatrixEmpty()));

        // Goal score 35000 with 3.5f.
        levels.add(new Level(context, 10, 15, 35000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 30000, 60, 0, false, false, R.raw.ambler, false, 30, 13, 0, 0, 0, 0, 0, 0, 10, 4, 20, false, false, false, 3.5f, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallPyramid(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 30, getMatrixEmpty()));

        // Kio of bomb 152, 16 cells.
        levels.add(new Level(context, 10, 16, 35000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 45000, 60, 0, false, false, R.raw.ambler, false, 25, 20, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2.1f, getMatrixKio(VALUE_CHIP_WITH_75PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 30, getMatrixEmpty()));

        levels.add(new Level(context, 10, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 12000, 40, 0, false, false, R.raw.bassaislandgameloop, false, 30, 14, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, true, false, 2.1f, getMatrixSmallHillLeft(VALUE_CHIP_WITH_75PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 30, getMatrixEmpty()));

        levels.add(new Level(context, 10, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 16000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 20, 13, 0, 0, 0, 0, 0, 0, 12, 5, 30, false, true, false, 2.1f, getMatrixBigPyramid(VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 25, getMatrixEmpty()));

        // Fractional 4.1f, with 35 and 9 in the first two of the eleven counts.
        levels.add(new Level(context, 10, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 30000, 70, 0, false, false, R.raw.thechasefx, false, 35, 9, 0, 0, 0, 0, 0, 0, 7, 3, 20, true, false, false, 4.1f, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallPyramid(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 25, getMatrixEmpty()));

        // Wall pyramid in the fifth matrix, with the first trailing boolean true and the last
        // false. Last entry of world 10, index 199.
        levels.add(new Level(context, 10, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 40000, 75, 0, false, false, R.raw.thechasefx, false, 40, 9, 0, 0, 0, 0, 0, 0, 3, 1, 20, true, false, false, 4.1f, getMatrixUpRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallPyramid(VALUE_WALL), "", "", "", 0, 30, getMatrixEmpty()));

        // Index 200. The fractional slot goes back to 1.7f.
        levels.add(new Level(context, 11, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 50, 1, false, false, R.raw.ambler, false, 25, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, true, false, 1.7f, getMatrixBigValley(VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Virus 40 across row 1 of every column, from getMatrixUpRow(1, ...).
        levels.add(new Level(context, 11, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 13500, 55, 2, false, true, R.raw.ambler, false, 20, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixBigPyramid(VALUE_CHIP_OR_GEL), getMatrixSmallPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixUpRow(1, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 9000, 50, 0, true, false, R.raw.ambler, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimalsAlternate(0), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrixAnimals2_2(10) uses row 10, the only animal call here with a row other than 0,
        // so it needs 11 rows. The virus fills column 3 of the bottom three rows.
        levels.add(new Level(context, 11, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 55, 0, true, false, R.raw.ambler, false, 20, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrix2ColumnsOf2(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(10), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix1InMiddle(3, VALUE_VIRUS)));

        // Virus across row 1, above a big pyramid at the bottom.
        levels.add(new Level(context, 11, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 14000, 45, 0, true, false, R.raw.ambler, false, 25, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.7f, getMatrixBigPyramid(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimalsAlternate(0), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixUpRow(1, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 45, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 8, 20, false, true, false, 1.7f, getMatrixBigPyramid(VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 15000, 45, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 15, 15, 15, 0, 0, 10, 8, 20, false, false, false, 1.7f, getMatrixBigValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 15000, 70, 0, false, false, R.raw.thechasefx, false, 0, 0, 0, 0, 0, 0, 0, 0, 10, 8, 0, true, false, false, 4.4f, getMatrixDownRow(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // The second number after the goals is 19500, with 4.7f.
        levels.add(new Level(context, 11, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 19500, 80, 0, false, false, R.raw.mellowtron, false, 0, 0, 0, 0, 0, 0, 0, 0, 8, 8, 25, true, false, false, 4.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixBigPyramid(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 50, 0, false, false, R.raw.mellowtron, true, 20, 14, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.7f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallValley(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 80, 0, true, false, R.raw.mellowtron, false, 25, 16, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.9f, getMatrixUpRow(1, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixKioSmall(VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 13000, 80, 0, false, false, R.raw.ambler, false, 20, 15, 0, 21, 24, 21, 0, 0, 9, 8, 20, false, false, false, 1.9f, getMatrixBigValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix1InMiddle(3, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 17000, 65, 0, false, false, R.raw.thechasefx, false, 20, 20, 0, 0, 0, 0, 0, 0, 12, 6, 0, true, false, false, 3.8f, getMatrix2InMiddle(2, VALUE_CHIP_WITH_100PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Micro left hill of walls, with virus in the outer columns of the bottom three rows.
        levels.add(new Level(context, 11, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 12000, 75, 0, false, false, R.raw.ambler, false, 25, 10, 0, 0, 0, 0, 0, 0, 10, 2, 0, false, false, true, 1.9f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixMicroHillLeft(VALUE_WALL), "", "", "", 0, 0, getMatrix2ColumnsOf1(3, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 18000, 80, 0, false, false, R.raw.thechasefx, false, 20, 16, 0, 0, 0, 0, 0, 0, 10, 4, 0, true, false, false, 3.8f, getMatrixUpRow(2, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallPyramid(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Value 35 in the int before the sixth matrix.
        levels.add(new Level(context, 11, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 17000, 50, 2, false, true, R.raw.ambler, false, 30, 15, 0, 0, 0, 0, 0, 0, 10, 3, 0, false, false, false, 2.1f, getMatrixBigValley(VALUE_CHIP_WITH_25PERCENT_BOMBS), getMatrixBigValley(VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 35, getMatrix2InMiddle(1, VALUE_VIRUS)));

        levels.add(new Level(context, 11, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 15000, 37, 0, false, false, R.raw.bassaislandgameloop, true, 25, 13, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2.1f, getMatrixUpRow(1, VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixBigValley(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 25, getMatrix2InMiddle(1, VALUE_VIRUS)));

        // The third number after the goals is 35.
        levels.add(new Level(context, 11, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 17000, 35, 0, false, false, R.raw.bassaislandgameloop, true, 25, 12, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2.1f, getMatrixUpRow(1, VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixSmallPyramid(VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 25, getMatrix2InMiddle(1, VALUE_VIRUS)));

        // getMatrix2ColumnsOf1(15, VALUE_WALL) writes 30 wall cells. The int before the sixth
        // matrix is 40.
        levels.add(new Level(context, 11, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 12000, 55, 0, false, false, R.raw.mellowtron, false, 30, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, true, 2.1f, getMatrixSmallPyramid(VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf1(15, VALUE_WALL), "", "", "", 0, 40, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Walls in the outer column pairs of the bottom 17 rows, 68 cells. Last entry of world 11,
        // index 219.
        levels.add(new Level(context, 11, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 18000, 60, 0, false, false, R.raw.mellowtron, false, 25, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, true, 2.1f, getMatrix3InMiddle(5, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(17, VALUE_WALL), "", "", "", 0, 46, getMatrix2InMiddle(1, VALUE_VIRUS)));

        // Index 220. Rock 21 two columns wide on each side for 15 rows, 60 cells.
        levels.add(new Level(context, 12, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 20000, 90, 1, false, false, R.raw.bassaislandgameloop, true, 22, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 2.1f, getMatrix2InMiddle(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(15, VALUE_ROCK1), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // getMatrix4InMiddle(15, ...) needs 15 rows.
        levels.add(new Level(context, 12, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 17000, 65, 0, false, false, R.raw.thechasefx, false, 20, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, false, false, 3.8f, getMatrix4InMiddle(15, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Single outer columns of 1s, 15 rows high (30 cells), with animals in row 0.
        levels.add(new Level(context, 12, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 70, 0, true, false, R.raw.mellowtron, false, 25, 15, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 1.9f, getMatrix2ColumnsOf1(15, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrixEmpty()));

        // Fruit 53 in 3 * 15 = 45 cells.
        levels.add(new Level(context, 12, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 16000, 60, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, true, false, 1.7f, getMatrix2ColumnsOf2and1(15, VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Goal score 35000. getMatrix2ColumnsOf2(20, ...) needs 20 rows.
        levels.add(new Level(context, 12, 5, 35000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 45000, 60, 0, false, false, R.raw.ambler, false, 25, 20, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2.1f, getMatrix2ColumnsOf2(20, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 30, getMatrixEmpty()));

        levels.add(new Level(context, 12, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 15000, 55, 0, false, false, R.raw.mellowtron, false, 30, 12, 0, 0, 0, 0, 0, 0, 0, 0, 30, false, false, true, 2.1f, getMatrix4InMiddle(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(8, VALUE_WALL), "", "", "", 0, 40, getMatrixEmpty()));

        // Bomb 151 in the middle pair of the bottom four rows, with rock 22 in the outer pairs of
        // 15 rows.
        levels.add(new Level(context, 12, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 25000, 90, 1, false, false, R.raw.bassaislandgameloop, true, 22, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 2.1f, getMatrix2InMiddle(4, VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(15, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 30, getMatrixEmpty()));

        // getMatrix4InMiddle(20, ...) writes 80 cells and needs 20 rows.
        levels.add(new Level(context, 12, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 20000, 80, 0, false, false, R.raw.thechasefx, false, 20, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, false, false, 4, getMatrix4InMiddle(20, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // The int 2 in the fractional slot.
        levels.add(new Level(context, 12, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10000, 90, 0, true, false, R.raw.mellowtron, false, 25, 15, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2, getMatrix2ColumnsOf2(12, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals2_2(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 25, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Fruit 53 in 3 * 18 = 54 cells. The third number after the goals is 100.
        levels.add(new Level(context, 12, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 19000, 100, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, true, false, 1.9f, getMatrix2ColumnsOf2and1(18, VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Goal score 40000.
        levels.add(new Level(context, 12, 11, 40000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 45000, 60, 0, false, false, R.raw.ambler, false, 25, 20, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2.1f, getMatrix2ColumnsOf2(22, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 30, getMatrix2ColumnsOf1(1, VALUE_VIRUS)));

        levels.add(new Level(context, 12, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 15000, 70, 0, false, false, R.raw.mellowtron, false, 30, 10, 0, 0, 0, 0, 0, 0, 0, 0, 30, false, false, true, 2.1f, getMatrix4InMiddle(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(11, VALUE_WALL), "", "", "", 0, 20, getMatrix1InMiddle(1, VALUE_VIRUS)));

        // 1.0f in the fractional slot, the lowest in world 12.
        levels.add(new Level(context, 12, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 25000, 100, 1, false, false, R.raw.bassaislandgameloop, true, 22, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 1.0f, getMatrix2InMiddle(4, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(12, VALUE_ROCK2), getMatrixEmpty(), "", "", "", 0, 30, getMatrix2InMiddle(1, VALUE_VIRUS)));

        levels.add(new Level(context, 12, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 22000, 100, 0, false, false, R.raw.thechasefx, false, 25, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, true, false, false, 4, getMatrix2ColumnsOf2(20, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2InMiddle(2, VALUE_VIRUS)));

        levels.add(new Level(context, 12, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 20000, 90, 0, true, false, R.raw.mellowtron, false, 25, 15, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2, getMatrix2ColumnsOf2(15, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixAnimals1_1(0), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // The third number after the goals is 120.
        levels.add(new Level(context, 12, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 22000, 120, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, true, false, 1.9f, getMatrix2ColumnsOf2and1(19, VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 0, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // getMatrix2ColumnsOf2(25, ...) also reaches the 25-row minimum.
        levels.add(new Level(context, 12, 17, 50000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 65000, 95, 0, false, false, R.raw.ambler, false, 25, 16, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, false, false, 2.5f, getMatrix2ColumnsOf2(25, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixUpRow(1, VALUE_ROCK3), getMatrixEmpty(), "", "", "", 0, 30, getMatrix2ColumnsOf1(1, VALUE_VIRUS)));

        // Value 50 in the int before the sixth matrix.
        levels.add(new Level(context, 12, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 20000, 70, 0, false, false, R.raw.mellowtron, false, 30, 10, 0, 0, 0, 0, 0, 0, 0, 0, 30, false, false, true, 2.1f, getMatrix4InMiddle(3, VALUE_CHIP_OR_GEL), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrix2ColumnsOf2(15, VALUE_WALL), "", "", "", 0, 50, getMatrix1InMiddle(1, VALUE_VIRUS)));

        // getMatrix2ColumnsOf2and1(25, ...) needs 25 rows as well.
        levels.add(new Level(context, 12, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 22000, 110, 0, false, false, R.raw.bassaislandgameloop, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, false, true, false, 1.9f, getMatrix2ColumnsOf2and1(25, VALUE_CHIP_WITH_100PERCENT_FRUITS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 40, getMatrix2ColumnsOf1(2, VALUE_VIRUS)));

        // Last campaign entry, index 239 = (12 - 1) * 20 + (20 - 1). Goal score 100000.
        levels.add(new Level(context, 12, 20, 100000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 100000, 250, 0, false, false, R.raw.mellowtron, false, 50, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, 2, getMatrixBigPyramid(VALUE_CHIP_WITH_50PERCENT_BOMBS), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), getMatrixEmpty(), "", "", "", 0, 50, getMatrixEmpty()));
    }

    /**
     * Builds 20 entries, all world 1, levels 1 to 20, so getRandomBattleLevel can reach each one.
     * They run in blocks of four: the fractional slot goes 2, 2.5, 3, 3.5 and the music
     * mellowtron, ambler, mellowtron, bassaislandgameloop. The first-matrix shape also repeats per
     * block: big pyramid, four rows, outer column pairs and Kio for levels 1 to 12; small pyramid,
     * three rows, single outer columns and small left hill for 13 to 20.
     */
    private void populateBattle() {

        // List index 0. Every battle entry passes 0 for all ten goals and 10 in the third number
        // after them, where campaign entries use 30 or more. Here bomb 150 fills a big pyramid.
        levels.add(new
                Level(context, // context
                1, // world
                1, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                0, //cookieMania
                20, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2f, // interval
                getMatrixBigPyramid(VALUE_CHIP_WITH_25PERCENT_BOMBS), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        // Index 1. Four rows of 1 from getMatrixUpRow(4, ...), rows 1 to 4.
        levels.add(new
                Level(context, // context
                1, // world
                2, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.ambler, // backGroundMusicId
                false, // coins
                0, //cookieMania
                0, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2.5f, // interval
                getMatrixUpRow(4, VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy


        // Index 2. Outer column pairs four rows high, 16 cells.
        levels.add(new
                Level(context, // context
                1, // world
                3, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                0, //cookieMania
                0, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3f, // interval
                getMatrix2ColumnsOf2(4, VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        // Index 3. Kio of bomb 151, with 20 in the slot labelled puffyMania.
        levels.add(new
                Level(context, // context
                1, // world
                4, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.bassaislandgameloop, // backGroundMusicId
                false, // coins
                0, //cookieMania
                20, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3.5f, // interval
                getMatrixKio(VALUE_CHIP_WITH_50PERCENT_BOMBS), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy


        // Index 4. First battle entry with a nonzero value in the slot labelled cookieMania (25).
        levels.add(new
                Level(context, // context
                1, // world
                5, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                25, //cookieMania
                12, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2f, // interval
                getMatrixBigPyramid(VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy


        levels.add(new
                Level(context, // context
                1, // world
                6, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.ambler, // backGroundMusicId
                false, // coins
                25, //cookieMania
                12, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2.5f, // interval
                getMatrixUpRow(4, VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy


        levels.add(new
                Level(context, // context
                1, // world
                7, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                20, //cookieMania
                11, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3f, // interval
                getMatrix2ColumnsOf2(4, VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        levels.add(new
                Level(context, // context
                1, // world
                8, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.bassaislandgameloop, // backGroundMusicId
                false, // coins
                2, //cookieMania
                11, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3.5f, // interval
                getMatrixKio(VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        // Index 8. First of the four entries, levels 9 to 12, with 20 in the slot labelled death.
        // It also has 5 as the first number after the goals.
        levels.add(new
                Level(context, // context
                1, // world
                9, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                5, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                0, //cookieMania
                0, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                20, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2f, // interval
                getMatrixBigPyramid(VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy


        // Bomb 150 in rows 1 to 4, with 20 in both the puffyMania and death slots.
        levels.add(new
                Level(context, // context
                1, // world
                10, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                5, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.ambler, // backGroundMusicId
                false, // coins
                0, //cookieMania
                20, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                20, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2.5f, // interval
                getMatrixUpRow(4, VALUE_CHIP_WITH_25PERCENT_BOMBS), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        levels.add(new
                Level(context, // context
                1, // world
                11, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                5, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                0, //cookieMania
                0, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                20, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3f, // interval
                getMatrix2ColumnsOf2(4, VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        // Kio of fruit 53 with all three trailing booleans false, unlike the campaign fruit
        // entries, which pass true in the middle one. Last entry with 20 in the death slot.
        levels.add(new
                Level(context, // context
                1, // world
                12, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                5, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.bassaislandgameloop, // backGroundMusicId
                false, // coins
                0, //cookieMania
                0, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                20, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3.5f, // interval
                getMatrixKio(VALUE_CHIP_WITH_100PERCENT_FRUITS), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixEmpty(), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        // Index 12. First battle entry with a grid in the slot labelled earthquake: rock 22 in row
        // 1. Every later battle entry also has a rock row there.
        levels.add(new
                Level(context, // context
                1, // world
                13, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                5, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                0, //cookieMania
                0, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2f, // interval
                getMatrixSmallPyramid(VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, VALUE_ROCK2), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        // Fruit 51 in rows 1 to 3 with rock 23 in row 1, so row 1 is set in both matrices.
        levels.add(new
                Level(context, // context
                1, // world
                14, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.ambler, // backGroundMusicId
                false, // coins
                0, //cookieMania
                0, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2.5f, // interval
                getMatrixUpRow(3, VALUE_CHIP_WITH_50PERCENT_FRUITS), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, VALUE_ROCK3), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        // Single outer columns four rows high (8 cells), with rock 21 in row 1.
        levels.add(new
                Level(context, // context
                1, // world
                15, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                5, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                0, //cookieMania
                0, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3f, // interval
                getMatrix2ColumnsOf1(4, VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, VALUE_ROCK1), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        // Small left hill of fruit 52, 21 cells.
        levels.add(new
                Level(context, // context
                1, // world
                16, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                5, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.bassaislandgameloop, // backGroundMusicId
                false, // coins
                0, //cookieMania
                0, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3.5f, // interval
                getMatrixSmallHillLeft(VALUE_CHIP_WITH_75PERCENT_FRUITS), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, VALUE_ROCK2), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy


        levels.add(new
                Level(context, // context
                1, // world
                17, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                5, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                25, //cookieMania
                14, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2f, // interval
                getMatrixSmallPyramid(VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, VALUE_ROCK2), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy


        levels.add(new
                Level(context, // context
                1, // world
                18, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                5, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.ambler, // backGroundMusicId
                false, // coins
                25, //cookieMania
                14, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                2.5f, // interval
                getMatrixUpRow(3, VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, VALUE_ROCK3), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        levels.add(new
                Level(context, // context
                1, // world
                19, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.mellowtron, // backGroundMusicId
                false, // coins
                30, //cookieMania
                12, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3f, // interval
                getMatrix2ColumnsOf1(4, VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, VALUE_ROCK1), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy

        // Index 19, reached by getRandomBattleLevel when its level draw is 20.
        levels.add(new
                Level(context, // context
                1, // world
                20, // level
                0, // goalScore
                0, // cookiesGoal
                0, // candiesGoal
                0, // chocolatesGoal
                0, // coinsGoal
                0, // puffyChipsGoal
                0, // harderGoal
                0, // nettleGoal
                0, // oreoGoal
                0, // sweetiesGoal
                4, // movements
                0, // timeLimit
                10, // chipsTypes
                0, // blockedChips
                false, // blockNightQueen
                false, // blockDragon
                R.raw.bassaislandgameloop, // backGroundMusicId
                false, // coins
                30, //cookieMania
                12, //puffyMania
                0, //candyMania,
                0, // granpasFriends
                0, // storksFriends
                0, // frogFriends
                0, // sugarMan
                0, // rockPieChips
                0, // lollipops
                0,
                0, // death
                false, // addRowOfChips
                false, // earthquake
                false, // tappingTheScreenWins
                3.5f, // interval
                getMatrixSmallHillLeft(VALUE_CHIP_OR_GEL), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, VALUE_ROCK2), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy


    }

    /**
     * Maps a 1-based world and level to a flat list index. World 3 level 5 gives (3 - 1) * 20 + (5
     * - 1) = 44, the 45th entry added by populate.
     */
    public Level getLevel(int pWorld, int pLevel) {
        // Levels above 20 are not rejected and spill into the next world: world 1 level 21 gives
        // 20, the same entry as world 2 level 1. A world or level below 1 gives a negative index,
        // which passes the size check and makes levels.get throw IndexOutOfBoundsException, so
        // callers must pass 1 or more.
        int nLevel = (pWorld - 1) * MAX_NUMBER_OF_LEVELS + (pLevel - 1);

        // Only the upper bound is checked, and past it the method returns null. Examples are world
        // 13 level 1 on the campaign list (index 240) or any world above 1 on the battle list, so
        // callers must handle null.
        if (nLevel < levels.size()) return levels.get(nLevel);
        else return null;

    }

    /**
     * Picks a random battle level using the same formula as getLevel.
     */
    public Level getRandomBattleLevel() {
        // Math.random() lies in [0, 1). Multiplied by 1 and cast, it truncates to 0, so nWorld is
        // always 1 while MAX_NUMBER_OF_WORLDS_BATTLE stays 1.
        int nWorld = (int) (Math.random() * MAX_NUMBER_OF_WORLDS_BATTLE) + 1;
        // Uniform level from 1 to 20: a draw of 0.999 gives (int) 19.98 = 19, plus 1 is 20.
        int nLevel = (int) (Math.random() * MAX_NUMBER_OF_LEVELS) + 1;

        // Same arithmetic as getLevel. With world 1 the index is nLevel - 1, from 0 to 19.
        int nLevel2 = (nWorld - 1) * MAX_NUMBER_OF_LEVELS + (nLevel - 1);

        // The battle list has exactly 20 entries, so the draw always finds one there. On a
        // campaign dispatcher it returns one of the world-1 campaign levels.
        if (nLevel2 >= 0 && nLevel2 < levels.size()) return levels.get(nLevel2);
        else return null;
    }

    /**
     * Each call allocates a new array whose cells are all 0, so no two Level objects are handed
     * the same grid instance.
     */
    public int[][] getMatrixEmpty() {
        int[][] matrix = new int[numberOfColumns][numberOfRows];
        return matrix;
    }

    /**
     * Fills the last pCountRow rows (the highest row indices) across every column: with 25 rows,
     * pCountRow 3 sets rows 24, 23 and 22. pCountRow 0 leaves the grid empty, and a count above
     * numberOfRows reaches a negative row and throws.
     */
    public int[][] getMatrixDownRow(int pCountRow, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];
        // Counts down from the last row and stops after row numberOfRows - pCountRow, so exactly
        // pCountRow rows are written.
        for (int i = numberOfRows - 1; i >= numberOfRows - pCountRow; i--) {
            for (int j = 0; j < numberOfColumns; j++) {
                matrix[j][i] = pChip;
            }
        }
        return matrix;
    }

    /**
     * Fills rows 1 through pCountRow across every column. Starting at index 1 means row 0 is never
     * written here: pCountRow 2 sets rows 1 and 2, and pCountRow 0 sets nothing. pCountRow must be
     * below numberOfRows, or row pCountRow is out of range.
     */
    public int[][] getMatrixUpRow(int pCountRow, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];
        for (int i = 1; i <= pCountRow; i++) {
            for (int j = 0; j < numberOfColumns; j++) {
                matrix[j][i] = pChip;
            }
        }
        return matrix;
    }

    /**
     * Writes pCountChips copies of pChip into row 0 only, starting at a random column and wrapping
     * to column 0 when the right edge is reached, so at most numberOfColumns cells are set. With 8
     * columns, a start of 6 and pCountChips 4, columns 6 and 7 are set first, then 0 and 1.
     */
    public int[][] getMatrixUpOneRowOfNChips(int pCountChips, int pChip) {
        int count = 0;
        int[][] matrix = new int[numberOfColumns][numberOfRows];
        int iRowLimit = 0;

        // The start column is 1 to numberOfColumns, never 0. When it equals numberOfColumns the
        // first loop does nothing, and every cell comes from the wrap below.
        int iLeft = (int) (Math.random() * numberOfColumns) + 1;
        int iRight;

        // The count check comes after the write, so a pCountChips of 0 or less still sets the
        // start cell whenever this loop runs.
        for (int j = iLeft; j < numberOfColumns; j++) {
            matrix[j][iRowLimit] = pChip;
            count++;
            if (count >= pCountChips) break;
        }

        // Wraps only when the right-hand part ran out before pCountChips cells were placed.
        if (count < pCountChips) {
            iRight = iLeft;
            // Stops before iRight, the start column, so no cell is written twice. If pCountChips
            // exceeds the width, the whole row is filled and count ends at numberOfColumns.
            for (int j = 0; j < iRight; j++) {
                matrix[j][iRowLimit] = pChip;
                count++;
                if (count >= pCountChips) break;
            }

        }

        return matrix;
    }

    /**
     * Fills columns 0 and 1 and the last two columns in the bottom pRows rows. With 8 columns and
     * pRows 4 that is columns 0, 1, 6 and 7 of four rows, 16 cells. pRows 0 leaves the grid empty,
     * and pRows above numberOfRows throws.
     */
    public int[][] getMatrix2ColumnsOf2(int pRows, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int iLeftColumnTotal = 2;
        for (int i = numberOfRows - 1; i >= numberOfRows - pRows; i--) {
            // j runs from 0 to iLeftColumnTotal - 1, that is columns 0 and 1.
            for (int j = 0; j <= iLeftColumnTotal - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        // A second pass over the same rows writes the right pair. On a board narrower than 4
        // columns the two pairs overlap and cells are written twice with the same value; below 2
        // columns, numberOfColumns - 2 is negative and throws.
        for (int i = numberOfRows - 1; i >= numberOfRows - pRows; i--) {
            for (int j = numberOfColumns - 2; j <= numberOfColumns - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        return matrix;
    }

    /**
     * Same four columns as getMatrix2ColumnsOf2, but counted from row 0: pRows 3 sets rows 0, 1
     * and 2. pRows must not exceed numberOfRows.
     */
    public int[][] getMatrix2ColumnsOf2FromUP(int pRows, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int iLeftColumnTotal = 2;
        // Each row gets both column pairs in one pass, instead of the two separate passes of the
        // bottom-up version.
        for (int i = 0; i < pRows; i++) {
            for (int j = 0; j <= iLeftColumnTotal - 1; j++) {
                matrix[j][i] = pChip;
            }
            for (int j = numberOfColumns - 2; j <= numberOfColumns - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        return matrix;
    }

    /**
     * Two left columns and one right column in the bottom pRows rows: pRows 7 on 8 columns sets
     * columns 0, 1 and 7, 21 cells.
     */
    public int[][] getMatrix2ColumnsOf2and1(int pRows, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int iLeftColumnTotal = 2;
        for (int i = numberOfRows - 1; i >= numberOfRows - pRows; i--) {
            for (int j = 0; j <= iLeftColumnTotal - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        for (int i = numberOfRows - 1; i >= numberOfRows - pRows; i--) {
            // The inner loop starts and ends at numberOfColumns - 1, so it runs once per row.
            for (int j = numberOfColumns - 1; j <= numberOfColumns - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        return matrix;
    }

    /**
     * One column on each side: column 0 and the last column of the bottom pRows rows, 2 * pRows
     * cells when there are at least 2 columns.
     */
    public int[][] getMatrix2ColumnsOf1(int pRows, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        // With iLeftColumnTotal 1 the first inner loop covers column 0 only.
        int iLeftColumnTotal = 1;
        for (int i = numberOfRows - 1; i >= numberOfRows - pRows; i--) {
            for (int j = 0; j <= iLeftColumnTotal - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        for (int i = numberOfRows - 1; i >= numberOfRows - pRows; i--) {
            for (int j = numberOfColumns - 1; j <= numberOfColumns - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        return matrix;
    }

    /**
     * Puts four independent random values from 11 to 18 in row pRow, at columns 0, 1 and the last
     * two. The cast applies to Math.random() * 8 before 11 is added: 0.999 * 8 = 7.99, cast to 7,
     * plus 11 is 18. pRow must be a valid row; populate passes 0 and, once, 10.
     */
    public int[][] getMatrixAnimals2_2(int pRow) {
        int chip = (int) (Math.random() * 8) + 10 + 1;

        int[][] matrix = new int[numberOfColumns][numberOfRows];
        // Each cell gets its own draw, so neighbouring values can match or differ.
        matrix[0][pRow] = chip;

        chip = (int) (Math.random() * 8) + 10 + 1;
        matrix[1][pRow] = chip;

        chip = (int) (Math.random() * 8) + 10 + 1;
        matrix[numberOfColumns - 2][pRow] = chip;

        chip = (int) (Math.random() * 8) + 10 + 1;
        matrix[numberOfColumns - 1][pRow] = chip;

        return matrix;
    }

    // Animal values are random numbers from 11 to 18
    public int[][] getMatrixAnimals2_1( int row){

        // Three cells of this row get values: columns 0, 1 and the last. Casting the whole sum
        // gives the same result as casting the product first in getMatrixAnimals2_2, because
        // adding whole numbers to a non-negative double does not change its truncation.
        int value = (int)(Math.random()*8+10+1);
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        matrix[0][row] = value;

        value =(int)(Math.random()*8+10+1);
        matrix[1][row] = value;

        value =(int)(Math.random()*8+10+1);
        matrix[numberOfColumns - 1][row] = value;

        return matrix;
    }

    /**
     * Four animal values in this row at columns 0, 2, 4 and 6. These columns are fixed rather than
     * taken from numberOfColumns, so the board needs at least 7 columns, and on an 8-column board
     * column 7 stays empty.
     */
    public int[][] getMatrixAnimalsAlternate( int row){

        int value =(int)(Math.random()*8+10+1);
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        matrix[0][row] = value;

        value =(int)(Math.random()*8+10+1);
        matrix[2][row] = value;

        value =(int)(Math.random()*8+10+1);
        matrix[4][row] = value;

        value =(int)(Math.random()*8+10+1);
        matrix[6][row] = value;

        return matrix;
    }

    /**
     * Two animal values in this row, at column 0 and the last column.
     */
    public int[][] getMatrixAnimals1_1( int row){

        int value =(int)(Math.random()*8+10+1);
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        matrix[0][row] = value;

        value =(int)(Math.random()*8+10+1);
        matrix[numberOfColumns - 1][row] = value;

        return matrix;
    }

    /**
     * Two animal values in this row, at columns 3 and 4, which are the middle pair on an 8-column
     * board.
     */
    public int[][] getMatrixAnimals2InMiddle( int row){

        int value = (int)(Math.random()*8+10+1);
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        matrix[3][row] = value;

        value =(int)(Math.random()*8+10+1);
        matrix[4][row] = value;

        return matrix;
    }

    /**
     * Fills columns 2 to 5 of the bottom amount rows. Here col walks the second (row) index and
     * row walks the first (column) index, so matrix[row][col] still puts the column first. amount
     * 3 gives 4 * 3 = 12 cells.
     */
    public  int[][] getMatrix4InMiddle (int amount, int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        // Starts at the last row and stops after row numberOfRows - amount, so amount 0 gives an
        // empty grid and an amount above numberOfRows throws.
        for (int col = (numberOfRows - 1) ; col >= (numberOfRows - amount) ;col--) {

            for (int row = 2; row <= 5; row++) {
                matrix[row][col] = value;
            }
        }

        return matrix;
    }

    /**
     * Columns 2, 3 and 4 of the bottom amount rows. On 8 columns this leaves two free columns on
     * the left and three on the right.
     */
    public  int[][] getMatrix3InMiddle (int amount, int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        for (int col = (numberOfRows - 1) ; col >= (numberOfRows - amount) ;col--) {

            for (int row = 2; row <= 4; row++) {
                matrix[row][col] = value;
            }
        }

        return matrix;
    }

    /**
     * Columns 3 and 4 of the bottom amount rows, 2 * amount cells.
     */
    public  int[][] getMatrix2InMiddle (int amount, int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        for (int col = (numberOfRows - 1) ; col >= (numberOfRows - amount) ;col--) {

            for (int row = 3; row <= 4; row++) {
                matrix[row][col] = value;
            }
        }

        return matrix;
    }

    /**
     * Column 3 alone of the bottom amount rows. The inner loop runs once per row.
     */
    public  int[][] getMatrix1InMiddle (int amount, int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        for (int col = (numberOfRows - 1) ; col >= (numberOfRows - amount) ;col--) {

            for (int row = 3; row <= 3; row++) {
                matrix[row][col] = value;
            }
        }

        return matrix;
    }

    /**
     * Builds a three-row valley on the bottom rows: columns 0-2 and 5-7 in the last row, 0, 1, 6,
     * 7 above, and 0 and 7 above that, 12 cells. Column indices are fixed, so it needs at least 8
     * columns and 3 rows, and on a wider board the right side ends at column 7 rather than at the
     * edge.
     */
    public  int[][] getMatrixSmallValley (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        // row-- moves one row up the board, toward index 0, for each narrower layer.
        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[0][row] = value;

        matrix[7][row] = value;



        return matrix;
    }

    /**
     * Four-row valley: a full bottom row of columns 0-7, then 6, 4 and 2 cells on the outer sides,
     * 20 cells, open over columns 3 and 4 above the bottom row.
     */
    public  int[][] getMatrixBigValley (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[0][row] = value;

        matrix[7][row] = value;



        return matrix;
    }

    /**
     * Four-row pyramid on columns 0-7: 8, 6 and 4 cells, then 2 cells at columns 3 and 4, 20 cells
     * in all.
     */
    public  int[][] getMatrixBigPyramid (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;

        row--;

        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;

        row--;

        matrix[3][row] = value;
        matrix[4][row] = value;



        return matrix;
    }

    /**
     * Three-row pyramid whose base is one column narrower on each side than getMatrixBigPyramid's:
     * 6, 4 and 2 cells, 12 in all. Every one of these cells is also set by getMatrixBigPyramid.
     */
    public  int[][] getMatrixSmallPyramid (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;

        row--;

        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;

        row--;

        matrix[3][row] = value;
        matrix[4][row] = value;



        return matrix;
    }

    /**
     * Three rows, mirror-symmetric about columns 3 and 4, which stay empty: 6, 4, then 2 cells at
     * columns 2 and 5, 12 in all.
     */
    public  int[][] getMatrixKioSmall (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;

        row--;

        matrix[2][row] = value;
        matrix[5][row] = value;



        return matrix;
    }

    /**
     * Like getMatrixKioSmall, but the row of columns 1, 2, 5 and 6 is written twice before the top
     * pair, giving four rows and 16 cells.
     */
    public  int[][] getMatrixKio (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;

        row--;

        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;

        row--;

        matrix[2][row] = value;
        matrix[5][row] = value;



        return matrix;
    }

    /**
     * Seven-row staircase against the left edge, with row lengths 7, 6, 5, 4, 3, 2, 1 from the
     * bottom, 28 cells. The bottom row stops at column 6, so it needs 7 rows and 7 columns.
     */
    public  int[][] getMatrixBigHillLeft (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;


        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;

        row--;

        matrix[0][row] = value;



        return matrix;
    }

    /**
     * Six-row staircase on the left with 6 down to 1 cells per row, 21 in all. Each row is one
     * cell shorter than the same row of getMatrixBigHillLeft.
     */
    public  int[][] getMatrixSmallHillLeft (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;


        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;

        row--;

        matrix[0][row] = value;



        return matrix;
    }

    /**
     * Five-row staircase on the left: 5, 4, 3, 2, 1 cells, 15 in all.
     */
    public  int[][] getMatrixTinyHillLeft (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;


        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;

        row--;

        matrix[0][row] = value;



        return matrix;
    }

    /**
     * Four-row staircase in the bottom-left corner: 4, 3, 2, 1 cells, 10 in all.
     */
    public  int[][] getMatrixMicroHillLeft (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;

        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;
        matrix[2][row] = value;


        row--;

        matrix[0][row] = value;
        matrix[1][row] = value;

        row--;

        matrix[0][row] = value;



        return matrix;
    }
    /**
     * Mirror of getMatrixBigHillLeft against column 7: bottom row at columns 1 to 7 and top cell
     * at column 7 seven rows up, 28 cells. It meets the right edge only when numberOfColumns is 8.
     */
    public  int[][] getMatrixBigHillRight (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[1][row] = value;
        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;


        row--;

        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[7][row] = value;



        return matrix;
    }

    /**
     * Six-row staircase ending at column 7: 6, 5, 4, 3, 2, 1 cells, 21 in all, with each row
     * starting one column further right.
     */
    public  int[][] getMatrixSmallHillRight (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[2][row] = value;
        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;


        row--;

        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[7][row] = value;



        return matrix;
    }

    /**
     * Five-row staircase over columns 3 to 7, 15 cells, each row starting one column further
     * right.
     */
    public  int[][] getMatrixTinyHillRight (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[3][row] = value;
        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;


        row--;

        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[7][row] = value;



        return matrix;
    }

    /**
     * Four-row staircase over columns 4 to 7: 4, 3, 2, 1 cells, 10 in all, the right-hand
     * counterpart of getMatrixMicroHillLeft.
     */
    public  int[][] getMatrixMicroHillRight (int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int row = numberOfRows - 1;


        matrix[4][row] = value;
        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[5][row] = value;
        matrix[6][row] = value;
        matrix[7][row] = value;


        row--;

        matrix[6][row] = value;
        matrix[7][row] = value;

        row--;

        matrix[7][row] = value;



        return matrix;
    }
}
