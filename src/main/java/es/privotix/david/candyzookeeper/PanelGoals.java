/*
 * Builds a goals strip pinned to the top of the screen and keeps it in step with a level's
 * targets. The constructor lays out a background, a label, three goal slots and one wide text
 * control, each placed from the previous one's position and width. setGoals(Level) turns the
 * level's targets and progress into up to three (type, remaining amount) pairs. The private
 * overload then shows either the wide text control or the three slots, picking each slot's image
 * from whether its remaining amount has reached zero. paintGoals draws whatever is visible;
 * releaseResources frees the bitmaps of all six controls.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Owns the six ControlObjects and the last goal list computed from a Level; context is kept so
 * later calls can read string resources.
 */
public class PanelGoals {
    /**
     * Goal type codes stored in goalTypes. 0 marks an empty slot. The private setGoals treats any
     * code of GOAL_HORIZONTALS or above as a real goal for slots 2 and 3. Points, candies, gel,
     * rocks, walls and fruits are single whole-panel goals; the rest fill the three slots.
     */
    public static final int GOAL_POINTS = 1;
    public static final int GOAL_HORIZONTALS = 2;
    public static final int GOAL_VERTICALS = 3;
    public static final int GOAL_DIAGONALS = 4;
    public static final int GOAL_HORIZONTALS4 = 5;
    public static final int GOAL_VERTICALS4 = 6;
    public static final int GOAL_DIAGONALS4 = 7;
    public static final int GOAL_HORIZONTALS5 = 9;
    public static final int GOAL_DIAGONALS5 = 10;
    public static final int GOAL_FICHA1 = 21;
    public static final int GOAL_FICHA2 = 22;
    public static final int GOAL_FICHA3 = 23;
    public static final int GOAL_FICHA4 = 24;
    public static final int GOAL_FICHA5 = 25;
    public static final int GOAL_FICHA6 = 26;
    public static final int GOAL_CANDIES = 15;
    public static final int GOAL_GEL = 16;
    public static final int GOAL_ROCKS = 17;
    public static final int GOAL_WALLS = 18;
    public static final int GOAL_FRUITS = 19;
    /**
     * Length of goalTypes and goalAmounts, and the number of slot controls. Several checks in
     * setGoals compare with the literal 3 instead, so changing this value also means changing
     * those checks and adding slot controls.
     */
    public static final int MAX_NUMBER_OF_GOALS = 3;

    /**
     * Background image; the other controls are positioned relative to its x and y.
     */
    private ControlObject back;
    /**
     * Label control holding the goals string, placed to the left of the slots.
     */
    private ControlObject goalsLavel;
    /**
     * Three slot controls laid side by side after the label. Slot i shows goalTypes[i] and
     * goalAmounts[i].
     */
    private ControlObject goal1Text;
    private ControlObject goal2Text;
    private ControlObject goal3Text;
    /**
     * Wide control used for the single whole-panel goals. It is 0.63 of the panel width percent,
     * exactly three slots of 0.21, and starts at the first slot's x, so it covers the slots.
     * setGoals therefore shows either it or the slots.
     */
    private ControlObject goalPointsText;

    /**
     * Width fraction from which each child control's width is scaled.
     */
    private float widthPercentBack;
    /**
     * Used in setGoals to fetch the goal message strings.
     */
    private Context context;

    /**
     * Parallel arrays indexed by slot. Amounts are target minus progress, so they drop to 0 or
     * below once a goal is met. Both stay null until setGoals(Level) first runs.
     */
    private int goalTypes[];
    private int goalAmounts[];

    /**
     * Releases the bitmap of each of the six controls.
     */
    public void releaseResources() {
        back.releaseBitmap();
        goalsLavel.releaseBitmap();
        goal1Text.releaseBitmap();
        goal2Text.releaseBitmap();
        goal3Text.releaseBitmap();
        goalPointsText.releaseBitmap();
    }

    /**
     * Sizes are fractions of widthPercentBack: label 0.35 plus three slots of 0.21 gives 0.98 of
     * the panel's width percent, plus a 5 dip left inset. For example, with widthPercentBack 0.9
     * the label gets 0.315 and each slot 0.189.
     */
    public PanelGoals(Context context, Dip dip, float widthPercentBack) {
        this.context = context;
        this.widthPercentBack = widthPercentBack;

        back = new ControlObject(context, dip,
                R.drawable.panelgoals, widthPercentBack);
        // Whatever vertical position centering chooses is replaced by 0 on the next line, so the
        // panel always sits at the top edge.
        back.centerInScreen(0, dip.getScreenHeight());
        back.setY(0);

        goalsLavel = new ControlObject(context, dip,
                R.drawable.paneltextocorto, widthPercentBack * 0.35f);
        // Label starts 5 dip inside the panel's left edge and 20% of the panel's height below its
        // top.
        goalsLavel.setX(back.getX() + dip.getDipWidth(5));
        goalsLavel.setY(back.getY() + back.getControlHeight() * 0.2f);
        goalsLavel.setText(context.getString(R.string.goals), 16, 2, 18, R.color.logoblue);

        goal1Text = new ControlObject(context, dip,
                R.drawable.emptygoal, widthPercentBack * 0.21f);
        // The first slot begins where the label ends; each following slot is chained from the
        // previous slot's x plus width, so resizing one shifts all later ones.
        goal1Text.setX(goalsLavel.getX() + goalsLavel.getControlWidth());
        goal1Text.setY(back.getY());

        goalPointsText = new ControlObject(context, dip,
                R.drawable.puntosobject, widthPercentBack * 0.63f);
        // Same origin as the first slot, which is why the wide control overlaps all three slots.
        goalPointsText.setX(goalsLavel.getX() + goalsLavel.getControlWidth());
        goalPointsText.setY(back.getY());

        goal2Text = new ControlObject(context, dip,
                R.drawable.emptygoal, widthPercentBack * 0.21f);
        goal2Text.setX(goal1Text.getX() + goal1Text.getControlWidth());
        goal2Text.setY(back.getY());

        goal3Text = new ControlObject(context, dip,
                R.drawable.emptygoal, widthPercentBack * 0.21f);
        goal3Text.setX(goal2Text.getX() + goal2Text.getControlWidth());
        goal3Text.setY(back.getY());

        // All four goal controls start visible, so until setGoals runs the wide control is painted
        // over the slots.
        goalPointsText.setVisible(true);
        goal1Text.setVisible(true);
        goal2Text.setVisible(true);
        goal3Text.setVisible(true);
    }

    /**
     * Chooses goals in a fixed precedence. A positive points target wins; otherwise the first true
     * flag among candies, gel, rocks, walls and fruits; each of these is the only goal. If none
     * applies, positive targets are collected in order: line patterns first, then pieces 1 to 6,
     * keeping only the first three. For example, horizontals 5, ficha2 3, ficha4 1 and ficha6 2
     * fill the slots with horizontals, ficha2 and ficha4; ficha6 is not shown.
     */
    public void setGoals(Level level) {
        // Count of slots filled so far; it is also the index where the next goal is written.
        int goals = 0; // NUMERO DE OBJETIVOS DE ESTE NIVEL
        // New arrays on each call, so goals from a previous level or call never carry over into
        // this one.
        goalTypes = new int[MAX_NUMBER_OF_GOALS];
        goalAmounts = new int[MAX_NUMBER_OF_GOALS];

        if (level.getGoalPoints()>0) {
            goalTypes[goals] = GOAL_POINTS;
            // Slots 1 and 2 are set to 0 so the private setGoals treats them as empty.
            goalTypes[1] = 0;
            goalTypes[2] = 0;
            // Remaining points, e.g. target 5000 with 3200 earned gives 1800. It becomes 0 or
            // negative once the target is reached, and that raw value is what gets displayed.
            goalAmounts[0] = level.getGoalPoints() - level.getPoints();
            goalAmounts[1] = 0;
            goalAmounts[2] = 0;

            goals++;
        }
        else if (level.isGoalCandies()) {
            goalTypes[goals] = GOAL_CANDIES;
            goalTypes[1] = 0;
            goalTypes[2] = 0;
            // Flag-type goals carry no count; the amount stays 0, so no number is drawn on any
            // slot.
            goalAmounts[0] = 0;
            goalAmounts[1] = 0;
            goalAmounts[2] = 0;

            goals++;
        }
        else if (level.isGoalGel()) {
            goalTypes[goals] = GOAL_GEL;
            goalTypes[1] = 0;
            goalTypes[2] = 0;
            goalAmounts[0] = 0;
            goalAmounts[1] = 0;
            goalAmounts[2] = 0;

            goals++;
        }
        else if (level.isGoalRocks()) {
            goalTypes[goals] = GOAL_ROCKS;
            goalTypes[1] = 0;
            goalTypes[2] = 0;
            goalAmounts[0] = 0;
            goalAmounts[1] = 0;
            goalAmounts[2] = 0;

            goals++;
        }
        else if (level.isGoalWall()) {
            goalTypes[goals] = GOAL_WALLS;
            goalTypes[1] = 0;
            goalTypes[2] = 0;
            goalAmounts[0] = 0;
            goalAmounts[1] = 0;
            goalAmounts[2] = 0;

            goals++;
        }
        else if (level.isGoalFruits()) {
            goalTypes[goals] = GOAL_FRUITS;
            goalTypes[1] = 0;
            goalTypes[2] = 0;
            goalAmounts[0] = 0;
            goalAmounts[1] = 0;
            goalAmounts[2] = 0;

            goals++;
        }
        else {
            // Each check needs a positive target and a free slot. Later targets are skipped
            // silently once three slots are full, so the order of these blocks decides which goals
            // appear.
            if (level.getGoalHorizontals()>0 && goals<3) {
                goalTypes[goals] = GOAL_HORIZONTALS;
                // Remaining count, e.g. target 4 with 1 already made gives 3.
                goalAmounts[goals] =
                        level.getGoalHorizontals() - level.getHorizontals();
                goals++;
            }
            if (level.getGoalVerticals()>0 && goals<MAX_NUMBER_OF_GOALS) {
                goalTypes[goals] = GOAL_VERTICALS;
                goalAmounts[goals] =
                        level.getGoalVerticals() - level.getVerticals();
                goals++;
            }
            if (level.getGoalDiagonals()>0 && goals<MAX_NUMBER_OF_GOALS) {
                goalTypes[goals] = GOAL_DIAGONALS;
                goalAmounts[goals] =
                        level.getGoalDiagonals() - level.getDiagonals();
                goals++;
            }
            if (level.getGoalHorizontals4()>0 && goals<3) {
                goalTypes[goals] = GOAL_HORIZONTALS4;
                goalAmounts[goals] =
                        level.getGoalHorizontals4() - level.getHorizontals4();
                goals++;
            }
            if (level.getGoalVerticals4()>0 && goals<MAX_NUMBER_OF_GOALS) {
                goalTypes[goals] = GOAL_VERTICALS4;
                goalAmounts[goals] =
                        level.getGoalVerticals4() - level.getVerticals4();
                goals++;
            }
            if (level.getGoalDiagonals4()>0 && goals<MAX_NUMBER_OF_GOALS) {
                goalTypes[goals] = GOAL_DIAGONALS4;
                goalAmounts[goals] =
                        level.getGoalDiagonals4() - level.getDiagonals4();
                goals++;
            }
            if (level.getGoalHorizontals5()>0 && goals<3) {
                goalTypes[goals] = GOAL_HORIZONTALS5;
                goalAmounts[goals] =
                        level.getGoalHorizontals5() - level.getHorizontals5();
                goals++;
            }
            if (level.getGoalDiagonals5()>0 && goals<MAX_NUMBER_OF_GOALS) {
                goalTypes[goals] = GOAL_DIAGONALS5;
                goalAmounts[goals] =
                        level.getGoalDiagonals5() - level.getDiagonals5();
                goals++;
            }

            // Piece goals are checked only after all line-pattern goals, so they get whatever
            // slots the patterns left free.
            if (level.getGoalFicha1()>0 && goals<3) {
                goalTypes[goals] = GOAL_FICHA1;
                goalAmounts[goals] =
                        level.getGoalFicha1() - level.getFichas1();
                goals++;
            }
            if (level.getGoalFicha2()>0 && goals<3) {
                goalTypes[goals] = GOAL_FICHA2;
                goalAmounts[goals] =
                        level.getGoalFicha2() - level.getFichas2();
                goals++;
            }
            if (level.getGoalFicha3()>0 && goals<3) {
                goalTypes[goals] = GOAL_FICHA3;
                goalAmounts[goals] =
                        level.getGoalFicha3() - level.getFichas3();
                goals++;
            }
            if (level.getGoalFicha4()>0 && goals<3) {
                goalTypes[goals] = GOAL_FICHA4;
                goalAmounts[goals] =
                        level.getGoalFicha4() - level.getFichas4();
                goals++;
            }
            if (level.getGoalFicha5()>0 && goals<3) {
                goalTypes[goals] = GOAL_FICHA5;
                goalAmounts[goals] =
                        level.getGoalFicha5() - level.getFichas5();
                goals++;
            }
            if (level.getGoalFicha6()>0 && goals<3) {
                goalTypes[goals] = GOAL_FICHA6;
                goalAmounts[goals] =
                        level.getGoalFicha6() - level.getFichas6();
                goals++;
            }
        }

        // Clears every unfilled slot. If no target at all is positive, all three types are 0 and
        // the private setGoals shows three slots with no goal image chosen.
        for (int i = goals; i < MAX_NUMBER_OF_GOALS; i++) {
            goalTypes[i] = 0;
            goalAmounts[i] = 0;
        }

        // Passes the fields themselves, not copies.
        setGoals(goalTypes,goalAmounts);
    }

    /**
     * goals holds the remaining amounts, not counts of goals. Slot 0 decides the layout: a
     * whole-panel type shows only the wide control; any other value, including 0, shows the three
     * slots.
     */
    private void setGoals(int goalTypes[], int goals[]) {
        // OCULTAR O VISUALIZAR LAS FICHAS DE OBJETIVOS Y EL TEXTO
        if ((goalTypes[0] == GOAL_POINTS)||
                (goalTypes[0] == GOAL_CANDIES)||
                (goalTypes[0] == GOAL_GEL)||
                (goalTypes[0] == GOAL_ROCKS)||
                (goalTypes[0] == GOAL_WALLS)||
                (goalTypes[0] == GOAL_FRUITS)) {
            // The wide control's image is reset before the switch below runs, so the switch always
            // starts from the same image whatever an earlier call left there.
            goalPointsText.setDrawableToOriginal();
            goalPointsText.setVisible(true);
            goal1Text.setVisible(false);
            goal2Text.setVisible(false);
            goal3Text.setVisible(false);
        }
        else {
            // All three slots are reset and shown, including ones whose type is 0. This keeps an
            // image set by an earlier call from staying on a slot that is now empty.
            goalPointsText.setVisible(false);
            goal1Text.setDrawableToOriginal();
            goal2Text.setDrawableToOriginal();
            goal3Text.setDrawableToOriginal();
            goal1Text.setVisible(true);
            goal2Text.setVisible(true);
            goal3Text.setVisible(true);
        }

        // For slot goals, the image is the "ok" variant when the remaining amount is 0 or below,
        // and the pending variant otherwise. Whole-panel goals instead give the wide control a new
        // image and text.
        switch (goalTypes[0]){
            case GOAL_POINTS:
                goalPointsText.setDrawableToOriginal();
                // Shows the remaining points as text, including 0 or negative values.
                goalPointsText.setText(""+goals[0], 20, 3, 20, R.color.logoblue);
                break;
            case GOAL_HORIZONTALS:
                // A remaining amount of 0 or less, whether exactly met or overshot, selects the
                // completed image.
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.horizontalesgoalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.horizontalesgoal);
                }
                break;
            case GOAL_VERTICALS:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.verticalesgoalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.verticalesgoal);
                }
                break;
            case GOAL_DIAGONALS:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.diagonalesgoalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.diagonalesgoal);
                }
                break;
            case GOAL_HORIZONTALS4:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.horizontales4goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.horizontales4goal);
                }
                break;
            case GOAL_VERTICALS4:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.verticales4goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.verticales4goal);
                }
                break;
            case GOAL_DIAGONALS4:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.diagonales4goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.diagonales4goal);
                }
                break;
            case GOAL_HORIZONTALS5:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.horizontales5goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.horizontales5goal);
                }
                break;
            case GOAL_DIAGONALS5:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.diagonales5goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.diagonales5goal);
                }
                break;

            case GOAL_FICHA1:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.ficha1goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.ficha1goal);
                }
                break;
            case GOAL_FICHA2:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.ficha2goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.ficha2goal);
                }
                break;
            case GOAL_FICHA3:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.ficha3goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.ficha3goal);
                }
                break;
            case GOAL_FICHA4:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.ficha4goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.ficha4goal);
                }
                break;
            case GOAL_FICHA5:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.ficha5goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.ficha5goal);
                }
                break;
            case GOAL_FICHA6:
                if (goals[0]<=0) {
                    goal1Text.setDrawable(R.drawable.ficha6goalok);
                }
                else {
                    goal1Text.setDrawable(R.drawable.ficha6goal);
                }
                break;

            case GOAL_CANDIES:
                // Every flag-type goal uses the same paneltextomedio image and differs only in its
                // message string.
                goalPointsText.setDrawable(R.drawable.paneltextomedio);
                goalPointsText.setText(context.getString(R.string.downcandy), 18, 3, 18, R.color.logoblue);
                break;
            case GOAL_GEL:
                goalPointsText.setDrawable(R.drawable.paneltextomedio);
                goalPointsText.setText(context.getString(R.string.destroygel), 18, 3, 18, R.color.logoblue);
                break;
            case GOAL_ROCKS:
                goalPointsText.setDrawable(R.drawable.paneltextomedio);
                goalPointsText.setText(context.getString(R.string.destroyrocks), 18, 3, 18, R.color.logoblue);
                break;
            case GOAL_WALLS:
                goalPointsText.setDrawable(R.drawable.paneltextomedio);
                goalPointsText.setText(context.getString(R.string.destroywalls), 18, 3, 18, R.color.logoblue);
                break;
            case GOAL_FRUITS:
                goalPointsText.setDrawable(R.drawable.paneltextomedio);
                goalPointsText.setText(context.getString(R.string.destroyfruits), 18, 3, 18, R.color.logoblue);
                break;
        }
        // The count is written only while the goal is still pending. A value below 10 gets a left
        // offset of 12 instead of 3, so a single digit is pushed further right: 7 is drawn at 12,
        // 15 at 3. For a points goal this writes onto the first slot, which is hidden at that
        // point.
        if (goals[0]>0) {
            int leftText = 3;
            if (goals[0]<10) leftText = 12;
            goal1Text.setText(""+goals[0], 18, leftText, 18, R.color.logoblue);
        }

        // A points goal uses the wide control only, so slots 2 and 3 are left alone. For the other
        // whole-panel goals the checks below fail anyway, because their slot types are 0.
        if (goalTypes[0] == GOAL_POINTS) return; // NO MAS OBJETIVOS

        // Type 0 means the slot is empty and keeps the reset image set above.
        if (goalTypes[1]>=GOAL_HORIZONTALS) { // SI HAY UN SEGUNDO OBJETIVO
            switch (goalTypes[1]){
                case GOAL_HORIZONTALS:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.horizontalesgoalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.horizontalesgoal);
                    }
                    break;
                case GOAL_VERTICALS:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.verticalesgoalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.verticalesgoal);
                    }
                    break;
                case GOAL_DIAGONALS:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.diagonalesgoalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.diagonalesgoal);
                    }
                    break;
                case GOAL_HORIZONTALS4:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.horizontales4goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.horizontales4goal);
                    }
                    break;
                case GOAL_VERTICALS4:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.verticales4goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.verticales4goal);
                    }
                    break;
                case GOAL_DIAGONALS4:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.diagonales4goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.diagonales4goal);
                    }
                    break;
                case GOAL_HORIZONTALS5:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.horizontales5goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.horizontales5goal);
                    }
                    break;
                case GOAL_DIAGONALS5:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.diagonales5goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.diagonales5goal);
                    }
                    break;

                case GOAL_FICHA1:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.ficha1goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.ficha1goal);
                    }
                    break;
                case GOAL_FICHA2:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.ficha2goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.ficha2goal);
                    }
                    break;
                case GOAL_FICHA3:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.ficha3goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.ficha3goal);
                    }
                    break;
                case GOAL_FICHA4:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.ficha4goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.ficha4goal);
                    }
                    break;
                case GOAL_FICHA5:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.ficha5goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.ficha5goal);
                    }
                    break;
                case GOAL_FICHA6:
                    if (goals[1]<=0) {
                        goal2Text.setDrawable(R.drawable.ficha6goalok);
                    }
                    else {
                        goal2Text.setDrawable(R.drawable.ficha6goal);
                    }
                    break;
            }
            // Same pending-count rule and digit offset as the first slot.
            if (goals[1]>0) {
                int leftText = 3;
                if (goals[1]<10) leftText = 12;
                goal2Text.setText(""+goals[1], 18, leftText, 18, R.color.logoblue);
            }
        }

        if (goalTypes[0] == GOAL_POINTS) return; // NO MAS OBJETIVOS

        // The third slot follows the same pattern; it is filled only when setGoals(Level) found
        // three positive targets.
        if (goalTypes[2]>=GOAL_HORIZONTALS) { // SI HAY UN TERCER OBJETIVO
            switch (goalTypes[2]){
                case GOAL_HORIZONTALS:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.horizontalesgoalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.horizontalesgoal);
                    }
                    break;
                case GOAL_VERTICALS:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.verticalesgoalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.verticalesgoal);
                    }
                    break;
                case GOAL_DIAGONALS:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.diagonalesgoalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.diagonalesgoal);
                    }
                    break;
                case GOAL_HORIZONTALS4:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.horizontales4goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.horizontales4goal);
                    }
                    break;
                case GOAL_VERTICALS4:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.verticales4goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.verticales4goal);
                    }
                    break;
                case GOAL_DIAGONALS4:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.diagonales4goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.diagonales4goal);
                    }
                    break;
                case GOAL_HORIZONTALS5:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.horizontales5goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.horizontales5goal);
                    }
                    break;
                case GOAL_DIAGONALS5:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.diagonales5goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.diagonales5goal);
                    }
                    break;

                case GOAL_FICHA1:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.ficha1goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.ficha1goal);
                    }
                    break;
                case GOAL_FICHA2:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.ficha2goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.ficha2goal);
                    }
                    break;
                case GOAL_FICHA3:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.ficha3goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.ficha3goal);
                    }
                    break;
                case GOAL_FICHA4:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.ficha4goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.ficha4goal);
                    }
                    break;
                case GOAL_FICHA5:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.ficha5goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.ficha5goal);
                    }
                    break;
                case GOAL_FICHA6:
                    if (goals[2]<=0) {
                        goal3Text.setDrawable(R.drawable.ficha6goalok);
                    }
                    else {
                        goal3Text.setDrawable(R.drawable.ficha6goal);
                    }
                    break;
            }
            // Same pending-count rule and digit offset as the first slot.
            if (goals[2]>0) {
                int leftText = 3;
                if (goals[2]<10) leftText = 12;
                goal3Text.setText(""+goals[2], 18, leftText, 18, R.color.logoblue);
            }
        }
    }

    /**
     * Draws each visible control at its own x and y with no Paint. The order sets stacking: the
     * background first, the wide control last, so if both it and the slots are visible, it covers
     * them.
     */
    public void paintGoals(Canvas canvas) {
        if (back.isVisible())
            canvas.drawBitmap(back.getBitmap(), back.getX(), back.getY(), null);
        if (goalsLavel.isVisible())
            canvas.drawBitmap(goalsLavel.getBitmap(), goalsLavel.getX(), goalsLavel.getY(), null);
        if (goal1Text.isVisible())
            canvas.drawBitmap(goal1Text.getBitmap(), goal1Text.getX(), goal1Text.getY(), null);
        if (goal2Text.isVisible())
            canvas.drawBitmap(goal2Text.getBitmap(), goal2Text.getX(), goal2Text.getY(), null);
        if (goal3Text.isVisible())
            canvas.drawBitmap(goal3Text.getBitmap(), goal3Text.getX(), goal3Text.getY(), null);
        if (goalPointsText.isVisible())
            canvas.drawBitmap(goalPointsText.getBitmap(), goalPointsText.getX(), goalPointsText.getY(), null);
    }
}
