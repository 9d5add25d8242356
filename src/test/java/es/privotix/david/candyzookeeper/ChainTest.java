package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lines of 3, 4 and 5 in each direction, made by dropping the chip in hand onto a laid-out board. */
@RunWith(RobolectricTestRunner.class)
public class ChainTest {

	private static final int BOTTOM = 29;

	private Game game;
	private View field;

	@Test
	public void linesOfThreeFourAndFiveAreCountedAndScoredInEveryDirection() {
		Play.quiet();
		game = Play.start(Game.class, Play.level(1, 1));
		field = Play.field(game);
		Play.go(field);

		// counters: horizontals, 4, 5, verticals, 4, diagonals, 4, 5
		play(row(3), 2, 130, 1, 0, 0, 0, 0, 0, 0, 0);
		play(row(4), 3, 630, 1, 1, 0, 0, 0, 0, 0, 0);
		play(row(5), 4, 1640, 1, 1, 1, 0, 0, 0, 0, 0);
		play(column(3), 0, 80, 0, 0, 0, 1, 0, 0, 0, 0);
		play(column(4), 0, 1080, 0, 0, 0, 1, 1, 0, 0, 0);
		play(column(5), 0, 6090, 0, 0, 0, 1, 1, 0, 0, 0);
		for (boolean mirrored : new boolean[] {false, true}) {
			int drop = mirrored ? 7 : 0;
			play(diagonal(3, mirrored), drop, 230, 0, 0, 0, 0, 0, 1, 0, 0);
			play(diagonal(4, mirrored), drop, 1230, 0, 0, 0, 0, 0, 1, 1, 0);
			play(diagonal(5, mirrored), drop, 3240, 0, 0, 0, 0, 0, 1, 1, 1);
		}
	}

	@Test
	public void aSweepThatReachesASpecialChipSetsItOffOnceAndAddsItsPoints() {
		game = Play.start(Game.class, Play.level(1, 1));
		field = Play.field(game);
		Board board = Play.get(field, "board");
		board.getChips().clear();
		Play.lay(game, field, 0, BOTTOM, 1);
		Play.lay(game, field, 4, BOTTOM, 2);
		Play.lay(game, field, 0, BOTTOM - 1, 22);
		Chip horizontal = board.getChip(0, BOTTOM);
		horizontal.setEspecialH(true);
		horizontal.setReadyToUseEspecial(true);
		Chip vertical = board.getChip(4, BOTTOM);
		vertical.setEspecialV(true);
		vertical.setReadyToUseEspecial(true);

		// The horizontal chip's row reaches the vertical chip, whose column then goes too.
		board.getCellsToDestroy().add(new int[] {0, BOTTOM});
		assertEquals(Board.POINTS_ESPECIALH + Board.POINTS_WHOLE_ROW + Board.POINTS_ESPECIALV + Board.POINTS_WHOLE_COLUMN,
				board.destroyCellsStep1());
		board.destroyCellsStep2(Play.get(field, "level"));
		assertEquals(1, board.getChips().size());
		assertEquals(1, board.getChip(0, BOTTOM - 1).getRockHardness());
	}

	/** n - 1 chips of colour 1 along the bottom row, from column 0. */
	private static List<int[]> row(int n) {
		List<int[]> cells = new ArrayList<>();
		for (int c = 0; c < n - 1; c++) {
			cells.add(new int[] {c, BOTTOM, 1});
		}
		return cells;
	}

	/** n - 1 chips of colour 1 stacked in column 0. */
	private static List<int[]> column(int n) {
		List<int[]> cells = new ArrayList<>();
		for (int r = 0; r < n - 1; r++) {
			cells.add(new int[] {0, BOTTOM - r, 1});
		}
		return cells;
	}

	/**
	 * A diagonal of colour 1 going down to the right from the top of column 0 (or its mirror from
	 * column 7), whose top cell is left for the drop, standing on chips of colours 2 to 4 laid so
	 * that they make no line.
	 */
	private static List<int[]> diagonal(int n, boolean mirrored) {
		List<int[]> cells = new ArrayList<>();
		for (int c = 0; c < n; c++) {
			int top = BOTTOM + 1 - n + c;
			int column = mirrored ? 7 - c : c;
			if (c > 0) {
				cells.add(new int[] {column, top, 1});
			}
			for (int r = top + 1; r <= BOTTOM; r++) {
				cells.add(new int[] {column, r, 2 + (c + r) % 3});
			}
		}
		return cells;
	}

	private void play(List<int[]> cells, int column, int points, int... lines) {
		Board board = Play.get(field, "board");
		Level level = Play.get(field, "level");
		level.reset();
		board.getChips().clear();
		for (int[] cell : cells) {
			Play.lay(game, field, cell[0], cell[1], cell[2]);
		}
		((Chip) Play.get(field, "selectedChip")).setColor(1);
		Play.settle(field, Play.drop(field, column));

		assertEquals(points, level.getPoints());
		assertArrayEquals(lines, new int[] {level.getHorizontals(), level.getHorizontals4(), level.getHorizontals5(),
				level.getVerticals(), level.getVerticals4(), level.getDiagonals(), level.getDiagonals4(), level.getDiagonals5()});
	}
}
