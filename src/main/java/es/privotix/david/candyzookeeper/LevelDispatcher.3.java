package es.privotix.david.candyzookeeper;

/**
 * Builds level layouts as fresh int[numberOfColumns][numberOfRows] grids, indexed [column][row].
 * Each call returns a new array, and any cell a method does not set stays 0. Several layouts write
 * columns 0 to 7 directly, so numberOfColumns must be at least 8 or an
 * ArrayIndexOutOfBoundsException is thrown.
 */
public class LevelDispatcher {

    private int numberOfColumns;
    private int numberOfRows;

    // Animal values are random numbers from 11 to 18
    public int[][] getMatrixAnimals2_1( int row){

        // Math.random() is in [0,1), so the sum lies in [11,19) and the cast truncates. For
        // example, 0.999 gives 7.992 + 11 = 18.992, which becomes 18.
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
     * Puts animals at columns 0, 2, 4 and 6 of the row, so at least 7 columns are needed.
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
     * Puts animals only at the two edge columns. With one column, both writes hit the same cell
     * and the second value wins.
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
     * Puts animals at columns 3 and 4, the centre pair of an 8-column grid.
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
     * Fills the bottom `amount` rows of columns 2 to 5 with value. For example, with numberOfRows
     * = 10 and amount = 3, rows 9, 8 and 7 are set. An amount of 0 sets nothing, and an amount
     * above numberOfRows reaches a negative index.
     */
    public  int[][] getMatrix4InMiddle (int amount, int value) {

        int[][] matrix = new int[numberOfColumns][numberOfRows];

        // Here col walks the second index (rows) and row walks the first (columns), matching
        // matrix[row][col] below.
        for (int col = (numberOfRows - 1) ; col >= (numberOfRows - amount) ;col--) {

            for (int row = 2; row <= 5; row++) {
                matrix[row][col] = value;
            }
        }

        return matrix;
    }

    /**
     * Same as getMatrix4InMiddle, but covers columns 2 to 4.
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
     * Same as getMatrix4InMiddle, but covers columns 3 and 4.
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
     * Same as getMatrix4InMiddle, but covers column 3 only.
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
     * Three rows tall, built from the bottom row (numberOfRows - 1) upward. The row widths per
     * side are 3, 2, 1, leaving columns 3 and 4 open at the bottom. Needs at least 3 rows.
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
     * Like getMatrixSmallValley with a full-width row added underneath. It is four rows tall, so
     * it needs at least 4 rows.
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
     * Four rows with centred widths 8, 6, 4, 2, built from the bottom upward.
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
     * The top three rows of getMatrixBigPyramid, without the full-width base.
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
     * Two pillars topped at columns 2 and 5. The base flares outward to the edges and leaves
     * columns 3 and 4 empty throughout.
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
     * Like getMatrixKioSmall, but the second row is repeated once, making the pillars four rows
     * tall.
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
     * A staircase against the left edge, with widths 7 down to 1 over seven rows, so it needs at
     * least 7 rows. The Small, Tiny and Micro variants start at widths 6, 5 and 4.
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
     * Mirror of getMatrixBigHillLeft: column c there maps to 7 - c here. This is why the bottom
     * row starts at column 1 and column 0 stays empty. The Small, Tiny and Micro variants mirror
     * their left counterparts the same way.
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
