/*
 * Exercises the slot machine on a new save opened from the menu: a pulled ticket spins the reels
 * to a forged hammer that is then collected, and with no ticket left the pull opens the ticket
 * picker instead. Lamps and chests are fed straight into collectAppear and collected to check what
 * lands in the save. The fields are static and shared by both tests, but openSlots rebuilds the
 * save before each one, so the tests do not depend on their order.
 */
package com.eldazo.hammergame;

import static com.eldazo.hammergame.TestGame.run;
import static com.eldazo.hammergame.TestGame.tap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import java.util.function.Consumer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SlotMachineTest {
	static MyGdxGame game;
	static Slotmachine slot;
	static GameSave save;

	@BeforeAll
	static void start() {
		// Language 1 is the value the tutorial saves for the English choice.
		game = TestGame.startAtMenu(desc -> desc.language = 1);
		slot = game.mainMenu.slotmachine;
		save = game.gameSave;
	}

	@Test
	void aPulledTicketStopsTheReelsOnAHammerOfTheirStarThatIsCollected() {
		// Two tickets, so the single pull below must leave exactly one.
		openSlots(desc -> desc.ticket1count = 2);
		tap(slot.tokenBox);
		assertTrue(run(() -> slot.ticketshown));
		tap(slot.slotButton.get(0));
		// This seed stops all three reels on 2.
		run(() -> MathUtils.random.setSeed(29));
		tap(slot.slotImage.get(10));
		assertEquals(1, run(() -> save.desc.ticket1count));
		assertEquals(1, run(() -> save.desc.slottimes));
		TestGame.waitFor(() -> !slot.slotstart, 15);

		int code = run(() -> slot.forgecode);
		// The hundreds digit of a hammer code is its star, so a code such as 205 gives 2.
		assertEquals(2, code / 100);
		assertTrue(run(() -> slot.slotImage.get(4).isVisible() && !slot.slotImage.get(5).isVisible()));
		tap(slot.slotButton.get(3));
		// The new save held none of this hammer, so one collect makes the count exactly 1.
		assertEquals(1, run(() -> game.mainMenu.blackSmith.returnInventoryCount(code)));
		assertTrue(run(() -> save.desc.hammerGotten.contains(code, false)));
		// A forgecode of -1 means no forged hammer is waiting to be collected.
		assertEquals(-1, run(() -> slot.forgecode));
	}

	@Test
	void lampsAndChestsAreCollectedAndNoTicketLeftOpensThePicker() {
		openSlots(desc -> desc.ticket1count = 0);
		tap(slot.slotButton.get(0));
		// With no ticket, the pull only shows the picker; no spin starts and slottimes stays 0.
		tap(slot.slotImage.get(10));
		assertTrue(run(() -> slot.ticketshown && !slot.slotstart));
		assertEquals(0, run(() -> save.desc.slottimes));

		run(() -> slot.collectAppear(21));
		tap(slot.slotButton.get(3));
		// Code 21 lands as one lamp at index 1 of lampcount.
		assertEquals(1, run(() -> save.desc.lampcount[1]));

		run(() -> slot.collectAppear(32));
		TestGame.waitFor(() -> slot.chestopen && slot.slotButton.get(3).isVisible(), 5);
		int diamonds = run(() -> slot.prize[0]), coins = run(() -> slot.prize[1]);
		assertTrue(diamonds >= 10 && coins >= 80000);
		tap(slot.slotButton.get(3));
		// The totals equal the prize only because the new save started with none of either.
		assertEquals(diamonds, run(() -> save.desc.diamondCount));
		assertEquals(coins, run(() -> save.desc.coinCount));
	}

	/** Starts from a new save with the given changes and enters the slot machine. */
	private static void openSlots(Consumer<GameSave.GameSaveDescriptor> setup) {
		run(() -> {
			// The save is rebuilt on the render thread; a progression of 13 keeps the tutorial out
			// of the way.
			save.newGameSaveDescriptor();
			save.desc.tutorialprogression = 13;
			setup.accept(save.desc);
		});
		tap(game.mainMenu.menuButton.get(2));
	}
}
