package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds one level's fixed setup (goals, board matrices, spawn settings) and a "cursor" of the
 * player's progress, which reset() clears. Matrices are kept as passed, so the getters hand out
 * the same arrays and changes to them reach this level.
 */
public class Level{
	
	//Codigo de world y nivel
	int worldNumber;
	int levelNumber;
	
	//Objetivos
	int goalPoints;
	int goalHorizontals;
	int goalVerticals;
	int goalDiagonals;
	int goalHorizontals4;
	int goalVerticals4;
	int goalDiagonals4;
	int goalHorizontals5;
	int goalVerticals5;
	int goalDiagonals5;
	boolean goalCandies; //Bajar caramelo al final del tablero
	boolean goalGel; //Destruir el gel
	boolean goalRocks; //Destruir las rocas
	int goalFicha1, goalFicha2, goalFicha3, goalFicha4, goalFicha5, goalFicha6;
	boolean goalSurvive; //Aguantar determinado numero de movimientos
	boolean goalFruits; //Destruir frutas
	boolean goalWall; //Limpiar paredes
	
	
	/**
	 * Moves left when a move limit exists, or moves made so far when there is none; movesIncreases
	 * tells which.
	 */
	int moves;
	//Matriz de celdas cerradas
	int[][] matrixCellsFilled;
	//Matriz de celdas geleadas
	int[][] matrixCellsGeled;
	//Matriz de animales
	int[][] matrixAnimals;
	//Matriz de piedras
	int[][] matrixRocks;
	//Matriz de paredes
	int[][] matrixWall;
	//Matriz de Virus
	int[][] matrixVirus;
	
	//Frecuencia de bomba
	int bombProbability;
	//Timer de bomba
	int bombTimer;
	//Probabilidad de bug
	int bugProbability;
	//Probabilidad de especial
	int especialChipProbability;
	//Frecuencia de la caida extra
	int extraFallingFrequency;
	//Numero de piezas que caen en una extra falling
	int extraFallingNumberOfChips;
	
	//factor de velocidad
	float speedFactor;
	
	//Numero de colores
	int numberOfColors;
	
	//dificultad del gel
	int gelHardness;
	
	//contexto
	Context context;
	
	//Puntos para obtener tres estrellas
	int point3Stars;
	
	
	/********Cursor***********/
	//Puntos actuales obtenidos
	int points;
	
	//Numero de lineas de cada tipo conseguidas
	int horizontals;
	int verticals;
	int diagonals;
	int horizontals4;
	int verticals4;
	int diagonals4;
	int horizontals5;
	int diagonals5;
	
	int fichas1;
	int fichas2;
	int fichas3;
	int fichas4;
	int fichas5;
	int fichas6;
	/*********Fin cursor **********/

	//Maximo numero de animales
	public static final int MAX_NUMBER_OF_ANIMALS=8;

	//Recurso de la música
	int musicFile;
	
	//valores para el tuto
	String textTuto1, textTuto2, textTuto3;
	int drawableImgTuto;
	
	/*
	 * Informacion adicional de obejetivos
	 * */
	int maxNumberOfMoves;
	/**
	 * True when the level has no move limit (maxNumberOfMoves of zero or less), so updateMoves()
	 * counts up instead of down.
	 */
	boolean movesIncreases;
	
	/*Instruciones del juego*/
	String instructions1, instructions2, instructions3;
	
	
	public Level (Context context, int worldNumber, int levelNumber, int goalPoints, int goalHorizontals, int goalVerticals, int goalDiagonals,
			int goalHorizontals4, int goalVerticals4, int goalDiagonals4, int goalHorizontals5, int goalVerticals5, int goalDiagonals5, int numberOfColors,
			int point3Stars, int maxNumberOfMoves, int gelHardness, boolean goalCandies, boolean goalGel, int musicFile, boolean goalRocks, int bombProbability, int bombTimer,
			int goalFicha1, int goalFicha2, int goalFicha3, int goalFicha4, int goalFicha5, int goalFicha6, int extraFallingFrequency, int extraFallinNumberOfChips,
			int bugProbability, boolean goalSurvive, boolean goalFruits, boolean goalWall, float speedFactor,
			int[][] matrixCellsFilled, int[][] matrixCellsGeled, int[][] matrixAnimals, int[][] matrixRocks, int[][] matrixWall, String textoTuto1,
			String textoTuto2, String textoTuto3, int drawableImgTuto, int especialFrequency, int[][] matrixVirus)
	{
		this.context = context;
		//Codigo de world y nivel
		this.levelNumber=levelNumber;
		this.worldNumber=worldNumber;
		
		//Objetivos
		this.goalPoints=goalPoints;
		this.goalHorizontals=goalHorizontals;
		this.goalVerticals=goalVerticals;
		this.goalDiagonals=goalDiagonals;
		this.goalHorizontals4=goalHorizontals4;
		this.goalVerticals4=goalVerticals4;
		this.goalDiagonals4=goalDiagonals4;
		this.goalHorizontals5=goalHorizontals5;
		this.goalVerticals5=goalVerticals5;
		this.goalDiagonals5=goalDiagonals5;
		this.goalCandies=goalCandies;
		this.goalGel=goalGel;
		this.goalRocks=goalRocks;
		this.goalFicha1=goalFicha1;
		this.goalFicha2=goalFicha2;
		this.goalFicha3=goalFicha3;
		this.goalFicha4=goalFicha4;
		this.goalFicha5=goalFicha5;
		this.goalFicha6=goalFicha6;
		this.goalSurvive = goalSurvive;
		this.goalFruits = goalFruits;
		this.goalWall = goalWall;
		
		
		//Frecuencia de bomba
		this.bombProbability=bombProbability;
		//Timer de bomba
		this.bombTimer=bombTimer;
		//Probabilidad de bug
		this.bugProbability = bugProbability;
		//Probabilidad de especial
		this.especialChipProbability = especialFrequency;
		//Frecuencia de la caida extra
		this.extraFallingFrequency=extraFallingFrequency;
		//Numero de piezas que caen en una caida extra
		this.extraFallingNumberOfChips=extraFallinNumberOfChips;
		
		//factor de velocidad
		this.speedFactor=speedFactor;
		
		//Matriz de tablero
		this.matrixCellsFilled=matrixCellsFilled;
		//Matriz de celdas geleadas
		this.matrixCellsGeled=matrixCellsGeled;
		//Matriz de animales
		this.matrixAnimals=matrixAnimals;
		//Matriz de rocas
		this.matrixRocks=matrixRocks;
		//Matriz de paredes
		this.matrixWall = matrixWall;
		//Matriz de Virus
		this.matrixVirus = matrixVirus;
		//Numero de colores
		this.numberOfColors = numberOfColors;
		
		//Dificultad del gel
		this.gelHardness = gelHardness;
		
		//Poitns para 3 estrellas
		this.point3Stars = point3Stars;
		
		this.musicFile = musicFile;
		
		/**
		 * Tricks por preferencia
		 * */
		SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		 
		String trick = settings.getString("trick", "");
		
		int addMoves = 0;
		// Each trick changes only this instance: the move limit and/or the bomb timer, never the
		// stored preference.
		if (trick.equals("MAS10MODE".toString())) {
			addMoves = 10;
		}
		else if (trick.equals("PLUS_20_MODE".toString())) {
			addMoves = 20;
		}
		else if (trick.equals("ALMOSTGODMODE".toString())) {
			// This trick combines the +20 moves of PLUS_20_MODE with the +5 bomb timer of
			// BOMB_TEMP_PLUS5.
			addMoves = 20;
			this.bombTimer = this.bombTimer + 5;
		}
		else if (trick.equals("BOMB_TEMP_PLUS5".toString())) {
			this.bombTimer = this.bombTimer + 5;
		}
		
		
		// On a survive goal extra moves are subtracted, because fewer moves to survive makes the
		// level easier. With a limit of 30 and PLUS_20_MODE, a survive level gets 10 and any other
		// level gets 50. This must be settled before setInstructions(), whose survive text shows
		// getMoves().
		if (goalSurvive) {
			this.maxNumberOfMoves = maxNumberOfMoves - addMoves;
		}
		else {
			this.maxNumberOfMoves = maxNumberOfMoves + addMoves;
		}
		
		if (this.maxNumberOfMoves > 0) {
			movesIncreases = false;
			this.moves = this.maxNumberOfMoves;
		} else {
			movesIncreases = true;
			this.moves = 0;
		}
		
		textTuto1 = textoTuto1;
		textTuto2 = textoTuto2;
		textTuto3 = textoTuto3;
		
		this.drawableImgTuto = drawableImgTuto;
		
		//Establecemos las instrucciones en funcion del objetivo
		setInstructions();
	}
	
	/**
	 * Restores the move counter and zeroes every progress counter; goals, matrices and tricks are
	 * untouched.
	 */
	public void reset()
	{
		// A positive limit starts the counter at the limit and counts down. Zero or less, for
		// example a survive level of 15 with a +20 trick giving -5, counts up from 0.
		if (maxNumberOfMoves > 0) {
			movesIncreases = false;
			this.moves = maxNumberOfMoves;
		} else {
			movesIncreases = true;
			this.moves = 0;
		}
		
		//Cursor
		points=0;
		
		horizontals=0;
		verticals=0;
		diagonals=0;
		horizontals4=0;
		verticals4=0;
		diagonals4=0;
		horizontals5=0;
		diagonals5=0;
		
		fichas1=0;
		fichas2=0;
		fichas3=0;
		fichas4=0;
		fichas5=0;
		fichas6=0;
	}
	
	/**
	 * Builds the goal texts in a fixed priority order and keeps only the first three, so later
	 * goals are never shown when more than three are active. At most 16 entries can be added,
	 * within the 20 slots.
	 */
	private void setInstructions() {
		String[] instructions = {"","","","","","","","","","","","","","","","","","","","",};
		
		int i=0;
		
		if (goalPoints > 0) {
			//Obtener x puntos
			instructions[i] = context.getString(R.string.get) + " " + goalPoints + " " + context.getString(R.string.points);
			i++;
		}
		
		if (goalCandies) {
			//Bajar todos los caramelos a la parte inferior
			instructions[i] = context.getString(R.string.downcandy);
			i++;
		}
		
		if (goalFruits) {
			//Destruir frutas
			instructions[i] = context.getString(R.string.destroyfruits);
			i++;
		}
		
		if (goalWall) {
			//Limpiar muros
			instructions[i] = context.getString(R.string.destroywalls);
			i++;
		}
		
		if (goalGel) {
			//Destruir el gel
			instructions[i] = context.getString(R.string.destroygel);
			i++;
		}
		
		if (goalRocks) {
			//Destruir las rocas
			instructions[i] = context.getString(R.string.destroyrocks);
			i++;
		}
		
		if (goalSurvive) {
			//Sobrevive x movimientos
			instructions[i] = context.getString(R.string.survive) + " " + getMoves() + " " + context.getString(R.string.moves);
			i++;
		}
		
		if (goalDiagonals > 0) {
			//x o más líneas 3 diagonales
			instructions[i] = context.getString(R.string.getsomediagonalsof) + " 3";
			i++;
		}
		
		if (goalVerticals > 0) {
			//x o más líneas 3 verticales
			instructions[i] = context.getString(R.string.getsomeverticalsof) + " 3";
			i++;
		}
		
		if (goalHorizontals > 0) {
			//x o más líneas 3 horizontales
			instructions[i] = context.getString(R.string.getsomehorizontalsof) + " 3";
			i++;
		}
		
		if (goalDiagonals4 > 0) {
			//x o más líneas 4 diagonales
			instructions[i] = context.getString(R.string.getsomediagonalsof) + " 4";
			i++;
		}
		
		if (goalVerticals4 > 0) {
			//x o más líneas 4 verticales
			instructions[i] = context.getString(R.string.getsomeverticalsof) + " 4";
			i++;
		}
		
		if (goalHorizontals4 > 0) {
			//x o más líneas 4 horizontales
			instructions[i] = context.getString(R.string.getsomehorizontalsof) + " 4";
			i++;
		}
		
		if (goalDiagonals5 > 0) {
			//x o más líneas 5 diagonales
			instructions[i] = context.getString(R.string.getsomediagonalsof) + " 5";
			i++;
		}
		
		if (goalHorizontals5 > 0) {
			//x o más líneas 5 horizontales
			instructions[i] = context.getString(R.string.getsomehorizontalsof) + " 5";
			i++;
		}
		
		
		// All six color goals share a single instruction, whatever their amounts.
		if ((goalFicha1 > 0) || (goalFicha2 > 0) || 
				(goalFicha3 > 0) || (goalFicha4 > 0) || 
				(goalFicha5 > 0) || (goalFicha6 > 0)) {
			//Obtener todas las fichas de un color en particular
			instructions[i] = context.getString(R.string.getcertaincolors);
			i++;
		}
		
		// Ensures slots 0 to 2 hold a string, empty when fewer than three goals apply.
		if (i <= 2) {
			for (; i<=2; i++) {
				instructions[i] = "";
			}
		}
		
		//Establecemos los primeros 3 valores del array en las instrucciones
		instructions1 = instructions[0];
		instructions2 = instructions[1];
		instructions3 = instructions[2];
		
		
	}
	//retorna el factor de velocidad
	public float getSpeedFactor()
	{
		return speedFactor;
	}
	
	//Retorna la primera instruccion
	public String getInstructions1()
	{
		return instructions1;
	}
	
	//retorna la segunda instruccion
	public String getInstructions2()
	{
		return instructions2;
	}
	
	//retorna la tercera instruccion
		public String getInstructions3()
		{
			return instructions3;
		}
	
	
	//Retorna el maximo numero de movimientos
	public int getMaxNumberOfMoves ()
	{
		return maxNumberOfMoves;
	}

	
	//retorna el recurso de la musica
	public int getMusicFile ()
	{
		return musicFile;
	}
	
	//Retorna el numero de estrellas que obtuvo el jugador
	public int getNumStars()
	{
		// Float division: a point3Stars of 0 yields NaN when points is 0 (1 star) and Infinity
		// when points is positive (3 stars). With point3Stars 2000 and 1600 points, percent is 80,
		// giving 2 stars.
		float percent = (((float)points/(float)this.point3Stars)*100);
		// Always at least 1 star, even with 0 points.
		int stars = 1;
		if (percent >= 100) stars = 3; 
		else if (percent >= 75) stars = 2;
		return stars;
	}
	
		
	//devuelve numero del world
	public int getWorldNumber (){
		return worldNumber;
	}
	
	//devuelve los puntos actuales
	public int getPoints()
	{
		return points;
	}
	
	//incrementa los puntos actuales
	public void incrPoints(int points)
	{
		this.points+=points;
	}
	
	//devuelve las lineas horizontales actuales
	public int getHorizontals()
	{
		return horizontals;
	}
	
	//incrementa las lineas horizontales actuales
	public void incrHorizontals(int horizontals)
	{
		this.horizontals+=horizontals;
	}
	
	//devuelve las lineas verticales actuales
	public int getVerticals()
	{
		return verticals;
	}
	
	//incrementa las lineas verticales actuales
	public void incrVerticals(int verticals)
	{
		this.verticals+=verticals;
	}
	
	//devuelve las lineas diagonales actuales
	public int getDiagonals()
	{
		return diagonals;
	}
	
	//incrementa las lineas diagonales actuales
	public void incrDiagonals(int diagonals)
	{
		this.diagonals+=diagonals;
	}
	
	//devuelve las lineas horizontales de 4 actuales
	public int getHorizontals4()
	{
		return horizontals4;
	}
	
	//incrementa las lineas horizontales de 4 actuales
	public void incrHorizontals4(int horizontals)
	{
		this.horizontals4+=horizontals;
	}
	
	//devuelve las lineas verticales de 4 actuales
	public int getVerticals4()
	{
		return verticals4;
	}
	
	//incrementa las lineas verticales de 4 actuales
	public void incrVerticals4(int verticals)
	{
		this.verticals4+=verticals;
	}
	
	public int getDiagonals4()
	{
		return diagonals4;
	}
	
	public void incrDiagonals4(int diagonals)
	{
		this.diagonals4+=diagonals;
	}
	
	//devuelve las lineas horizontales de 5 actuales
	public int getHorizontals5()
	{
		return horizontals5;
	}
	
	//incrementa las lineas horizontales de 5 actuales
	public void incrHorizontals5(int horizontals)
	{
		this.horizontals5+=horizontals;
	}
	
	//devuelve las lineas diagonales de 5 actuales
	public int getDiagonals5()
	{
		return diagonals5;
	}
	
	public String getTextTuto1 ()
	{
		return textTuto1;
	}
	
	public String getTextTuto2 ()
	{
		return textTuto2;
	}
	
	public String getTextTuto3 ()
	{
		return textTuto3;
	}
	
	public int getDrawableImgTuto ()
	{
		return drawableImgTuto;
	}
	
	//incrementa las lineas diagonales de 5 actuales
	public void incrDiagonals5(int diagonals)
	{
		this.diagonals5+=diagonals;
	}
	
	//Incrementa el numero de fichas de un color en particular
	public void incrFichas(int tipo, int incremento) {
		// Types outside 1 to 6 are ignored.
		if (tipo == 1) {
			incrFichas1(incremento);
		} else if (tipo == 2) {
			incrFichas2(incremento);
		} else if (tipo == 3) {
			incrFichas3(incremento);
		} else if (tipo == 4) {
			incrFichas4(incremento);
		} else if (tipo == 5) {
			incrFichas5(incremento);
		} else if (tipo == 6) {
			incrFichas6(incremento);
		}
	}
	
	//devuelve el numero de fichas de tipo 1 de obtenidas
	public int getFichas1()
	{
		return fichas1;
	}
	
	//incrementa el numero de fichas de tipo 1
	public void incrFichas1(int fichas)
	{
		this.fichas1+=fichas;
	}
	
	//devuelve el numero de fichas de tipo 2 de obtenidas
	public int getFichas2()
	{
		return fichas2;
	}
	
	//incrementa el numero de fichas de tipo 2
	public void incrFichas2(int fichas)
	{
		this.fichas2+=fichas;
	}
	
	//devuelve el numero de fichas de tipo 3 de obtenidas
	public int getFichas3()
	{
		return fichas3;
	}
	
	//incrementa el numero de fichas de tipo 3
	public void incrFichas3(int fichas)
	{
		this.fichas3+=fichas;
	}
	
	//devuelve el numero de fichas de tipo 4 de obtenidas
	public int getFichas4()
	{
		return fichas4;
	}
	
	//incrementa el numero de fichas de tipo 4
	public void incrFichas4(int fichas)
	{
		this.fichas4+=fichas;
	}
	
	//devuelve el numero de fichas de tipo 5 de obtenidas
	public int getFichas5()
	{
		return fichas5;
	}
	
	//incrementa el numero de fichas de tipo 5
	public void incrFichas5(int fichas)
	{
		this.fichas5+=fichas;
	}
	
	//devuelve el numero de fichas de tipo 6 de obtenidas
	public int getFichas6()
	{
		return fichas6;
	}
	
	//incrementa el numero de fichas de tipo 6
	public void incrFichas6(int fichas)
	{
		this.fichas6+=fichas;
	}
		
	//devuelve el numero del nivel
	public int getLevelNumber (){
		return levelNumber;
	}
	
	//retorna los puntos objetivo
	public int getGoalPoints()
	{
		return goalPoints;
	}

	//retorna la cantidad de especiales objetivo
	public int getGoalHorizontals()
	{
		return goalHorizontals;
	}

	//retorna la cantidad de especiales objetivo
	public int getGoalVerticals()
	{
		return goalVerticals;
	}

	//retorna la cantidad de especiales objetivo
	public int getGoalDiagonals()
	{
		return goalDiagonals;
	}
	
	//retorna la cantidad de especiales objetivo
	public int getGoalHorizontals4()
	{
		return goalHorizontals4;
	}

	//retorna la cantidad de especiales objetivo
	public int getGoalVerticals4()
	{
		return goalVerticals4;
	}

	//retorna la cantidad de especiales objetivo
	public int getGoalDiagonals4()
	{
		return goalDiagonals4;
	}
	
	//retorna la cantidad de especiales objetivo
	public int getGoalHorizontals5()
	{
		return goalHorizontals5;
	}

	//retorna la cantidad de especiales objetivo
	public int getGoalVerticals5()
	{
		return goalVerticals5;
	}

	//retorna la cantidad de especiales objetivo
	public int getGoalDiagonals5()
	{
		return goalDiagonals5;
	}

	public boolean isGoalCandies() {
		return goalCandies;
	}
	
	public boolean isGoalGel() {
		return goalGel;
	}
	
	public boolean isGoalRocks() {
		return goalRocks;
	}

	//Obtiene la cantidad de fichas de un tipo en particular que debe obtener el jugador para pasar el nivel
	public int getGoalFicha1() {
		return goalFicha1;
	}
	
	//Obtiene la cantidad de fichas de un tipo en particular que debe obtener el jugador para pasar el nivel
	public int getGoalFicha2() {
		return goalFicha2;
	}
	
	//Obtiene la cantidad de fichas de un tipo en particular que debe obtener el jugador para pasar el nivel
	public int getGoalFicha3() {
		return goalFicha3;
	}
	
	//Obtiene la cantidad de fichas de un tipo en particular que debe obtener el jugador para pasar el nivel
	public int getGoalFicha4() {
		return goalFicha4;
	}
	
	//Obtiene la cantidad de fichas de un tipo en particular que debe obtener el jugador para pasar el nivel
	public int getGoalFicha5() {
		return goalFicha5;
	}
	
	//Obtiene la cantidad de fichas de un tipo en particular que debe obtener el jugador para pasar el nivel
	public int getGoalFicha6() {
		return goalFicha6;
	}
	
	public boolean isGoalSurvive() {
		return goalSurvive;
	}
	
	public boolean isGoalFruits() {
		return goalFruits;
	}
	
	public boolean isGoalWall() {
		return goalWall;
	}
	
	public int getNumberOfColors() {
		return numberOfColors;
	}
	
	public int getMoves() {
		return moves;
	}
	
	public int getBombProbability() {
		return bombProbability;
	}
	
	public int getBombTimer() {
		return bombTimer;
	}
	
	public int getBugProbability() {
		return bugProbability;
	}
	
	public int getEspecialFrequency() {
		return especialChipProbability;
	}
	
	public void setEspecialFrequency(int especial) {
		especialChipProbability = especial;
	}
	
	//Aumenta o decrementa los movimientos
	public void updateMoves(int m) {
		// m is added when counting up and subtracted when counting down.
		if (movesIncreases) moves+=m;
		else moves-=m;
	}
	
	public int[][] getMatrixCellsFilled() {
		return matrixCellsFilled;
	}

	public int[][] getMatrixCellsGeled() {
		return matrixCellsGeled;
	}
	
	public int getGelHardness() {
		return gelHardness;
	}
	
	public int[][] getMatrixAnimals() {
		return matrixAnimals;
	}
	
	public int[][] getMatrixRocks() {
		return matrixRocks;
	}
	
	public int[][] getMatrixWall() {
		return matrixWall;
	}
	
	public int[][] getMatrixVirus() {
		return matrixVirus;
	}
	
	public int getExtraRowFallingFrequency() {
		return extraFallingFrequency;
	}
	
	public int getExtraFallingNumberOfChips() {
		return extraFallingNumberOfChips;
	}
	
	//Revisa todos los objetivos
	public boolean isCompleted(Board board)
	{
		//Comprobar fichas especiales
		if (horizontals < goalHorizontals) return false;
		if (horizontals4 < goalHorizontals4) return false;
		if (horizontals5 < goalHorizontals5) return false;
		if (verticals < goalVerticals) return false;
		if (verticals4 < goalVerticals4) return false;
		if (diagonals < goalDiagonals) return false;
		if (diagonals4 < goalDiagonals4) return false;
		if (diagonals5 < goalDiagonals5) return false;
		
		//Verificar puntos
		if (points < goalPoints) return false;
		
		//Verificar fichas de cada color
		if (fichas1 < goalFicha1) return false;
		if (fichas2 < goalFicha2) return false;
		if (fichas3 < goalFicha3) return false;
		if (fichas4 < goalFicha4) return false;
		if (fichas5 < goalFicha5) return false;
		if (fichas6 < goalFicha6) return false;
		
		if (goalCandies) {
			//Verificamos todos los caramelos para ver si alguno no esta en la parte baja del tablero
			for (Chip c:board.getChips())
			{
				if (!c.isCandy ()) continue;
				// Every candy must sit in the last row (index numberOfRows - 1); a single higher
				// candy fails the goal.
				if (c.getRow() < board.getNumberOfRows() - 1) return false;
			}
		}
		
		if (goalGel)
		{
			//Recorremos todo el tablero buscando gel
			for (Gel g:board.getGels())
			{
				// Gel counts as cleared only when its hardness reaches 0, not when it is merely
				// weakened.
				if (g.getHardness() > 0) return false;
			}
		}
		
		if (goalRocks)
		{
			//Recorremos todo el tablero buscando piedras
			for (Chip c:board.getChips())
			{
				if (c.isRock()) return false;
			}
		}
		
		if (goalFruits) {
			//Recorremos todo el tablero con las frutas, si encuentro una fruta, no habre completado el objetivo
			for (Chip c:board.getChips())
			{
				if (c.isFruit()) return false;
			}
		}
		
		if (goalWall) {
			//Recorremos todo el tablero con las paredes, si encuentro una pared (color 776), no habre completado el objetivo
			for (Chip c:board.getChips())
			{
				if (c.getColor() == Chip.COLOR_WALL) return false;
			}
		}
		
		// A survive level is complete only when the move counter has dropped to 0 or below.
		if ((isGoalSurvive()) && (getMoves() > 0)) {
			return false;
		}

		return true;

	}
}
