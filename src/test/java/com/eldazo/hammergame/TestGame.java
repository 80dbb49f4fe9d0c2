package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.fail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Starts the real game through DesktopLauncher, once per test JVM (Surefire forks one per class),
 * and runs test code on the render thread.
 */
final class TestGame {
	static MyGdxGame game;

	/**
	 * Starts from a new save that setup may change before the game reads it; null keeps the
	 * first start's save unwritten, as on a new machine.
	 */
	static MyGdxGame start(Consumer<GameSave.GameSaveDescriptor> setup) {
		new File("desc.json").delete();
		new File("snapshot.dat").delete();
		if (setup != null) {
			Gdx.files = new Lwjgl3Files();
			GameSave save = new GameSave();
			save.newGameSaveDescriptor();
			setup.accept(save.desc);
			save.save(save.desc);
		}
		Gdx.app = null;
		Thread thread = new Thread(() -> DesktopLauncher.main(new String[0]), "game");
		thread.setDaemon(true);
		thread.start();
		long end = System.currentTimeMillis() + 20000;
		while (game == null && System.currentTimeMillis() < end) {
			try {
				// Throws until the launcher's window exists.
				game = (MyGdxGame) Gdx.app.getApplicationListener();
			} catch (RuntimeException e) {
				sleep();
			}
		}
		waitFor(() -> game.getScreen() != null, 20);
		return game;
	}

	/** Starts with the tutorial done and the given changes to the save, and waits for the menu. */
	static MyGdxGame startAtMenu(Consumer<GameSave.GameSaveDescriptor> setup) {
		start(desc -> {
			desc.tutorialprogression = 13;
			if (setup != null) setup.accept(desc);
		});
		toMenu();
		return game;
	}

	/** Runs the task on the render thread and returns its result. */
	static <T> T run(Callable<T> task) {
		FutureTask<T> future = new FutureTask<T>(task);
		Gdx.app.postRunnable(future);
		try {
			return future.get(30, TimeUnit.SECONDS);
		} catch (java.util.concurrent.ExecutionException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static void run(Runnable task) {
		run(() -> {
			task.run();
			return null;
		});
	}

	/** Waits, frame by frame, until the condition holds on the render thread. */
	static void waitFor(Callable<Boolean> condition, float seconds) {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (System.currentTimeMillis() < end) {
			if (run(condition)) return;
			sleep();
		}
		fail("timed out after " + seconds + " s");
	}

	static void sleep() {
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Taps the title once it shows, then waits for the menu with its doors open. */
	static void toMenu() {
		waitFor(() -> game.splashScreen.touchnotice, 60);
		run(() -> game.splashScreen.touchDown(640, 360, 0, 0));
		waitFor(() -> game.getScreen() == game.menuScreen && !game.mainMenu.doorOpen, 20);
	}

	/** Taps an actor by handing its listeners a touch down and a touch up at its centre. */
	static void tap(Actor actor) {
		run(() -> {
			for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
				InputEvent event = new InputEvent();
				event.setType(type);
				event.setStage(actor.getStage());
				Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
				event.setStageX(centre.x);
				event.setStageY(centre.y);
				event.setPointer(0);
				event.setButton(0);
				actor.fire(event);
			}
		});
	}
}
