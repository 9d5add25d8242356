package es.privotix.david.candyzookeeper;

import android.content.Context;

import java.util.ArrayList;

/**
 * Builds the fixed list of battle levels and hands them out by world and level number. Grids are
 * indexed [column][row]. Row 0 is the row the "Up" helpers start from, and row numberOfRows - 1 is
 * the one the other row-filling helpers start from.
 */
public class LevelDispatcher {

    /**
     * Lookup is purely positional. The entry for world w, level l must sit at index (w - 1) * 20 +
     * (l - 1), so entries have to be added in that order with no gaps.
     */
    ArrayList<Level> levels = new ArrayList<>();

    /**
     * The grid helpers read these two fields at the moment they run. They must hold the board size
     * before populateBattle is called, or every grid built there takes whatever size they held
     * then.
     */
    private int numberOfColumns;
    private int numberOfRows;

    private Context context;

    /**
     * Appends world 1, levels 1 to 20, in order, so index 0 is level 1 and index 19 is level 20.
     * The world and level arguments are not used for lookup. Reordering these calls changes which
     * Level getLevel returns, even if the numbers passed in stay the same. Each getMatrix call
     * returns a new array, so no two levels share a grid.
     */
    private void populateBattle() {

        // Levels 1 to 4 step the interval through 2, 2.5, 3 and 3.5 with a different candies
        // layout each. Levels 5 to 20 repeat that four-step cycle. The background music alternates
        // between mellowtron and the two other tracks in turn.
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
                getMatrixBigPyramid(150), // candies matrix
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
                getMatrixUpRow(4, 1), // candies matrix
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
                getMatrix2ColumnsOf2(4, 1), // candies matrix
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
                getMatrixKio(151), // candies matrix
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
                getMatrixBigPyramid(1), // candies matrix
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
                getMatrixUpRow(4, 1), // candies matrix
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
                getMatrix2ColumnsOf2(4, 1), // candies matrix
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
                getMatrixKio(1), // candies matrix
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

        // Levels 9 to 12 are the only ones here with a non-zero death value.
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
                getMatrixBigPyramid(1), // candies matrix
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
                getMatrixUpRow(4, 150), // candies matrix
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
                getMatrix2ColumnsOf2(4, 1), // candies matrix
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
                getMatrixKio(53), // candies matrix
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

        // From level 13 on, the earthquake grid is getMatrixUpRow(1, n), which fills row 1 across
        // every column with n.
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
                getMatrixSmallPyramid(1), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, 22), // earthquake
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
                getMatrixUpRow(3, 51), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, 23), // earthquake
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
                getMatrix2ColumnsOf1(4, 1), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, 21), // earthquake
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
                getMatrixSmallHillLeft(52), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, 22), // earthquake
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
                getMatrixSmallPyramid(1), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, 22), // earthquake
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
                getMatrixUpRow(3, 1), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, 23), // earthquake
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
                getMatrix2ColumnsOf1(4, 1), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, 21), // earthquake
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
                getMatrixSmallHillLeft(1), // candies matrix
                getMatrixEmpty(), // choco
                getMatrixEmpty(), // cookie
                getMatrixUpRow(1, 22), // earthquake
                getMatrixEmpty(), // gray cookie
                "", // leftside friend
                "", // rightside friend
                "", // addfriend friend
                0, // timemove
                0, // secondsOfMovement
                getMatrixEmpty())); //brown candy


    }

    /**
     * Returns the level at position (pWorld - 1) * 20 + (pLevel - 1). It returns null when that
     * position is at or past the end of the list. Callers must pass pWorld and pLevel of at least
     * 1. There is no lower bound check, so a smaller value produces a negative index that reaches
     * levels.get.
     */
    public Level getLevel(int pWorld, int pLevel) {
        // Each world spans 20 slots. For example, world 1, level 5 gives 0 + 4 = 4, and world 2,
        // level 1 gives 20 + 0 = 20.
        int nLevel = (pWorld - 1) * 20 + (pLevel - 1);

        // With only world 1 added by populateBattle, any pWorld of 2 or more lands at index 20 or
        // higher and gets null.
        if (nLevel < levels.size()) return levels.get(nLevel);
        else return null;

    }

    /**
     * Picks a random slot using the same formula as getLevel. It may return null, so callers must
     * handle that.
     */
    public Level getRandomBattleLevel() {
        // Math.random() is in [0, 1), so nWorld is 0 or 1.
        int nWorld = (int) (Math.random() * 2);
        // nLevel is an integer from 0 to 20 inclusive.
        int nLevel = (int) (Math.random() * 21);

        // The possible results run from -21 (nWorld 0, nLevel 0) up to 19 (nWorld 1, nLevel 20).
        // For example, nWorld 1 and nLevel 1 give index 0. Every draw with nWorld 0, and the draw
        // nLevel 0 with nWorld 1, comes out negative.
        int nLevel2 = (nWorld - 1) * 20 + (nLevel - 1);

        // Both bounds are checked here, unlike getLevel, because the formula above can go below
        // zero. Those draws return null instead of throwing.
        if (nLevel2 >= 0 && nLevel2 < levels.size()) return levels.get(nLevel2);
        else return null;
    }

    /**
     * Java fills a new int array with 0, so every cell is 0. A fresh array is made on each call,
     * so a level can change its own grid without touching another's.
     */
    public int[][] getMatrixEmpty() {
        int[][] matrix = new int[numberOfColumns][numberOfRows];
        return matrix;
    }

    /**
     * Fills the last pCountRow rows (the highest row indices) across every column with pChip. With
     * pCountRow 0 the grid stays all 0. pCountRow must not exceed numberOfRows, or the loop
     * reaches a negative row index and throws.
     */
    public int[][] getMatrixDownRow(int pCountRow, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];
        // The loop walks from the last row toward lower indices. For example, with 9 rows and
        // pCountRow 3, rows 8, 7 and 6 are filled.
        for (int i = numberOfRows - 1; i >= numberOfRows - pCountRow; i--) {
            for (int j = 0; j < numberOfColumns; j++) {
                matrix[j][i] = pChip;
            }
        }
        return matrix;
    }

    /**
     * Fills rows 1 through pCountRow across every column with pChip. Row 0 is always left as 0.
     * pCountRow must be at most numberOfRows - 1, or row pCountRow is out of bounds.
     */
    public int[][] getMatrixUpRow(int pCountRow, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];
        // The loop starts at 1, not 0. For example, pCountRow 4 fills rows 1, 2, 3 and 4, and
        // pCountRow 0 fills nothing.
        for (int i = 1; i <= pCountRow; i++) {
            for (int j = 0; j < numberOfColumns; j++) {
                matrix[j][i] = pChip;
            }
        }
        return matrix;
    }

    /**
     * Places up to pCountChips copies of pChip in row 0. It starts at a random column, runs to the
     * right edge, then wraps around to column 0. No cell is written twice, so a pCountChips at or
     * above numberOfColumns fills the whole row.
     */
    public int[][] getMatrixUpOneRowOfNChips(int pCountChips, int pChip) {
        int count = 0;
        int[][] matrix = new int[numberOfColumns][numberOfRows];
        // Only row 0 is ever written.
        int iRowLimit = 0;

        // iLeft ranges from 1 to numberOfColumns. When it equals numberOfColumns, the first loop
        // below does nothing and filling starts at column 0.
        int iLeft = (int) (Math.random() * numberOfColumns) + 1;
        int iRight;

        // The first pass covers columns iLeft to numberOfColumns - 1. The count is checked after
        // each write.
        for (int j = iLeft; j < numberOfColumns; j++) {
            matrix[j][iRowLimit] = pChip;
            count++;
            if (count >= pCountChips) break;
        }

        // The second pass covers columns 0 to iLeft - 1, so the two passes together touch each
        // column at most once. For example, with 7 columns, iLeft 5 and pCountChips 4, columns 5
        // and 6 are filled, then 0 and 1.
        if (count < pCountChips) {
            iRight = iLeft;
            for (int j = 0; j < iRight; j++) {
                matrix[j][iRowLimit] = pChip;
                count++;
                if (count >= pCountChips) break;
            }

        }

        return matrix;
    }

    /**
     * Fills the last pRows rows in the two leftmost and two rightmost columns with pChip. It needs
     * at least 2 columns and pRows no greater than numberOfRows. With fewer than 4 columns, the
     * left and right blocks overlap on the same cells.
     */
    public int[][] getMatrix2ColumnsOf2(int pRows, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int iLeftColumnTotal = 2;
        // Left block, columns 0 and 1. For example, with 9 rows and pRows 4, rows 8 down to 5 are
        // filled.
        for (int i = numberOfRows - 1; i >= numberOfRows - pRows; i--) {
            for (int j = 0; j <= iLeftColumnTotal - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        // Right block, columns numberOfColumns - 2 and numberOfColumns - 1, over the same rows as
        // the left block.
        for (int i = numberOfRows - 1; i >= numberOfRows - pRows; i--) {
            for (int j = numberOfColumns - 2; j <= numberOfColumns - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        return matrix;
    }

    /**
     * Same two-column blocks on each side as getMatrix2ColumnsOf2, but counted from row 0: rows 0
     * to pRows - 1 are filled. Row 0 is included here, unlike getMatrixUpRow. pRows must not
     * exceed numberOfRows.
     */
    public int[][] getMatrix2ColumnsOf2FromUP(int pRows, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];

        int iLeftColumnTotal = 2;
        // Both sides are written in the same row pass. The left side is columns 0 and 1, and the
        // right side is the last two columns.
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
     * Fills the last pRows rows in the two leftmost columns and only the rightmost column with
     * pChip. It needs at least 2 columns and pRows no greater than numberOfRows.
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
            // This range starts and ends at numberOfColumns - 1, so the inner loop runs exactly
            // once per row.
            for (int j = numberOfColumns - 1; j <= numberOfColumns - 1; j++) {
                matrix[j][i] = pChip;
            }
        }

        return matrix;
    }

    /**
     * Fills the last pRows rows in column 0 and in the last column with pChip. With a single
     * column, both writes hit the same cell. pRows must not exceed numberOfRows.
     */
    public int[][] getMatrix2ColumnsOf1(int pRows, int pChip) {
        int[][] matrix = new int[numberOfColumns][numberOfRows];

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
     * Puts a random chip value in row pRow at columns 0, 1, numberOfColumns - 2 and
     * numberOfColumns - 1. The rest of the grid stays 0. pRow must be a valid row index, and the
     * board needs at least 2 columns.
     */
    public int[][] getMatrixAnimals2_2(int pRow) {
        // (int)(Math.random() * 8) gives 0 to 7, so each chip is between 11 and 18 inclusive. Each
        // of the four cells draws its own value, so they can differ or repeat.
        int chip = (int) (Math.random() * 8) + 10 + 1;

        int[][] matrix = new int[numberOfColumns][numberOfRows];
        matrix[0][pRow] = chip;

        chip = (int) (Math.random() * 8) + 10 + 1;
        matrix[1][pRow] = chip;

        chip = (int) (Math.random() * 8) + 10 + 1;
        matrix[numberOfColumns - 2][pRow] = chip;

        chip = (int) (Math.random() * 8) + 10 + 1;
        matrix[numberOfColumns - 1][pRow] = chip;

        return matrix;
    }

}
