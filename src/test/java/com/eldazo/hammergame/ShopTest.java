/*
 * Drives the running game's shop through taps and checks both what it shows and what it writes to
 * the save descriptor, including the copy reloaded from storage. The game and shop are shared by
 * all tests and the save carries over between them, so each test starts from the home panel and
 * overwrites the money, the slot timers and the offers it relies on. Offers are passed as flat
 * quadruples of slot, goods, count and cost, and a slot number is derived from the shown page and
 * a place on it. Save reads and writes go through TestGame.run.
 */
package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.Calendar;
import java.util.function.ToIntFunction;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShopTest {
	static MyGdxGame game;
	static Shop shop;

	@BeforeAll
	static void start() {
		game = TestGame.startAtMenu(null);
		shop = game.mainMenu.shop;
	}

	@Test
	void theShopShowsThreePagesOfFourOffersAndTheArrowsPage() {
		// Slot 2 gets goods 904 with count 1500 and cost 302; every slot starts at 3600 seconds,
		// so a few seconds later its countdown is still above 3590 and reads "59:".
		openShop(0, 0, 2, 904, 1500, 302);
		assertPage(1, 0, 1, 3, 8);
		assertTrue(TestGame.run(() -> shop.fontArray.contains("X1K", false) && shop.fontArray2.contains("30", false)
				&& shop.timeArray[2] > 3590 && shop.fontArry3.get(2).startsWith("59:")));
		// Button 3 pages forward and button 2 pages back; each page shows its own four box
		// indices.
		tap(shop.shopButton.get(3));
		assertPage(2, 3, 8, 4, 9);
		tap(shop.shopButton.get(3));
		// Two forward taps from page 2 still end on page 3.
		tap(shop.shopButton.get(3));
		assertPage(3, 0, 9, 3, 8);
		tap(shop.shopButton.get(2));
		assertPage(2, 3, 8, 4, 9);
	}

	@Test
	void theFirstOpeningRestocksTheDefaultOffersForTheirModesAndSavesThem() {
		home();
		// Copies a fresh descriptor's default offers and timers into the live save so the next
		// opening has to restock them.
		TestGame.run(() -> {
			GameSave fresh = new GameSave();
			fresh.newGameSaveDescriptor();
			desc().shopGoods = fresh.desc.shopGoods;
			desc().shopGoodsCount = fresh.desc.shopGoodsCount;
			desc().shopGoodsCost = fresh.desc.shopGoodsCost;
			desc().shopTime = fresh.desc.shopTime;
			desc().craft = 1;
		});
		open();
		TestGame.waitFor(() -> desc().shopTime.get(11)[6] > 0, 10);
		GameSave saved = new GameSave();
		saved.load();
		// The expected kind of offer for each of the 12 slots, checked by the switch below.
		int[] modes = {1, 1, 2, 3, 4, 5, 4, 5, 1, 3, 2, 3};
		for (int i = 0; i < 12; i++) {
			int goods = desc().shopGoods.get(i), cost = desc().shopGoodsCost.get(i), time = desc().shopTime.get(i)[6];
			boolean ok = switch (modes[i]) {
				case 1 -> goods / 100 <= 2 || goods == 8011;
				case 2 -> goods == 901 || goods == 902;
				case 3 -> goods == 903;
				case 4 -> goods == 902 && cost % 10 == 3;
				default -> goods == 903 && cost == 4;
			};
			assertTrue(ok, "slot " + i + ": " + goods + " for " + cost);
			// A restocked countdown is a whole number of hundreds from 100 to 600.
			assertTrue(time % 100 == 0 && time >= 100 && time <= 600);
			assertEquals(goods, saved.desc.shopGoods.get(i));
			assertArrayEquals(desc().shopTime.get(i), saved.desc.shopTime.get(i));
		}
	}

	@Test
	void buyingWithCoinsGrantsTheHammerCountsRestocksAndSaves() {
		// With 150 coins the first offer leaves 50, so a cost of 1001 takes 100 coins, and the
		// same cost in slot 1 can no longer be paid.
		openShop(150, 0, 0, 305, 1, 1001, 1, 306, 1, 1001);
		int times = save(d -> d.shoptimes);
		buy(0);
		assertEquals("THANK YOU", shop.noticephrase);
		assertEquals(50, save(d -> d.coinCount));
		assertTrue(TestGame.run(() -> desc().hammerGotten.contains(305, false) && desc().hammerInventory.contains(30501, false)));
		// shoptimes counts completed purchases, so it rises only on the paid one.
		assertEquals(times + 1, save(d -> d.shoptimes));
		GameSave saved = new GameSave();
		saved.load();
		assertEquals(50, saved.desc.coinCount);
		assertTrue(saved.desc.hammerInventory.contains(30501, false));
		assertTrue(saved.desc.shopTime.get(0)[6] <= 600);

		// 50 coins do not pay for the next hammer.
		buy(1);
		assertEquals("NO MONEY", shop.noticephrase);
		assertEquals(50, save(d -> d.coinCount));
		assertFalse(TestGame.run(() -> desc().hammerGotten.contains(306, false)));
		assertEquals(times + 1, save(d -> d.shoptimes));
		assertEquals(306, save(d -> d.shopGoods.get(1)));
	}

	@Test
	void diamondsBuyAnOwnedHammerLampsCoinsAndTickets() {
		// Four offers of cost 12 against 4 diamonds: each buy takes one diamond and the last
		// leaves none.
		openShop(0, 4, 0, 102, 1, 12, 1, 8012, 1, 12, 2, 901, 5000, 12, 3, 905, 3, 12);
		TestGame.run(() -> {
			// Marks hammer 102 as already held at 10201, so buying it again should turn that entry
			// into 10202 rather than add a second 102.
			desc().hammerInventory.set(game.mainMenu.hammerMenu.indexOfInventory(102), 10201);
			// Zeroed so the counts afterwards equal the offered counts of 1 and 3.
			desc().lampcount[1] = desc().ticket3count = 0;
		});
		for (int slot = 0; slot < 4; slot++) buy(slot);
		assertEquals(0, save(d -> d.diamondCount));
		assertTrue(TestGame.run(() -> desc().hammerInventory.contains(10202, false)
				&& desc().hammerGotten.indexOf(102, false) == desc().hammerGotten.lastIndexOf(102, false)));
		assertEquals(1, save(d -> d.lampcount[1]));
		assertEquals(5000, save(d -> d.coinCount));
		assertEquals(3, save(d -> d.ticket3count));
	}

	@Test
	void thePlayButtonOfferShowsTheVideoWhoseRewardCreditsTheTickets() {
		// Slot 5 lies on page 2 at place 1, as (2 - 1) * 4 + 1.
		openShop(0, 0, 5, 904, 2, 4);
		TestGame.run(() -> desc().ticket2count = 1);
		tap(shop.shopButton.get(3));
		assertTrue(TestGame.run(() -> shop.goodsImage.get(56).isVisible()));
		buy(1);
		// Starting from 1, the reward's 2 tickets bring the count to 3.
		TestGame.waitFor(() -> desc().ticket2count == 3 && desc().shopTime.get(5)[6] > 0, 5);
		assertEquals("THANK YOU", shop.noticephrase);
		assertTrue(TestGame.run(() -> desc().shopTime.get(5)[6] <= 600 && shop.externalbuy == -1));
	}

	@Test
	void aRealMoneyOfferStaysUnpaidUntilTheRewardPathMarksItPaid() {
		// Slot 2 offers 500 diamonds, priced in money and shown as "S0.99".
		openShop(0, 0, 2, 902, 500, 993);
		TestGame.run(() -> desc().ad = true);
		assertTrue(TestGame.run(() -> shop.fontArray2.contains("S0.99", false)));
		buy(2);
		assertEquals(1, (int) TestGame.run(game::returnPurchaseOption));
		assertEquals(0, save(d -> d.diamondCount));
		// Until the reward arrives, the offer stays in place with its full 3600-second countdown.
		assertTrue(TestGame.run(() -> desc().shopGoods.get(2) == 902 && desc().shopTime.get(2)[6] == 3600));

		// The reward path credits the 500 diamonds, clears the ad flag and restocks the slot.
		TestGame.run(game::reward);
		TestGame.waitFor(() -> desc().shopTime.get(2)[6] > 0, 5);
		assertEquals(500, save(d -> d.diamondCount));
		assertFalse(TestGame.run(() -> desc().ad));
		assertTrue(TestGame.run(() -> desc().shopTime.get(2)[6] <= 600));
	}

	@Test
	void theBackButtonReturnsToTheHomePanel() {
		openShop(0, 0);
		tap(shop.shopButton.get(0));
		TestGame.waitFor(() -> !game.mainMenu.camerashift, 10);
		// The home panel is centred at half the scene width; the shop's pictures and countdown
		// text are hidden or cleared.
		assertEquals(MyGdxGame.SCENE_WIDTH / 2, TestGame.run(() -> game.camera.position.x), 0.01f);
		assertTrue(TestGame.run(() -> game.mainMenu.menuBackground.isVisible() && game.mainMenu.menuButton.get(3).isVisible()
				&& !shop.shopImage.get(0).isVisible() && !shop.goodsImage.get(0).isVisible() && !shop.fontShow
				&& shop.fontArry3.isEmpty()));
	}

	@Test
	void buyTakesNothingOnceTheSelectionIsNoLongerShown() {
		// Hammers for a coin in slots 0 and 1, a coin for a diamond in slot 4, and money for any offer of
		// slot 1's mode.
		int[] offers = {0, 304, 1, 11, 1, 304, 1, 11, 4, 901, 1, 12};
		// Enough coins and diamonds that only the lost selection, not the price, can stop a
		// purchase.
		openShop(10000000, 10000, offers);
		int times = save(d -> d.shoptimes);
		tap(pictureOf(0));
		tap(shop.shopButton.get(3));
		tap(shop.shopButton.get(1));
		// Paging away drops the selection, so Buy changes nothing.
		assertEquals(times, save(d -> d.shoptimes), "bought after paging");
		tap(pictureOf(0));
		openShop(10000000, 10000, offers);
		tap(shop.shopButton.get(1));
		assertEquals(times, save(d -> d.shoptimes), "bought after leaving");
		tap(pictureOf(1));
		// Zeroing slot 1's countdown forces a restock under the selected offer.
		TestGame.run(() -> desc().shopTime.get(1)[6] = 0);
		TestGame.waitFor(() -> desc().shopTime.get(1)[6] > 0, 5);
		tap(shop.shopButton.get(1));
		assertEquals(times, save(d -> d.shoptimes), "bought after a restock");
	}

	private static GameSave.GameSaveDescriptor desc() {
		return game.gameSave.desc;
	}

	/**
	 * Reads one int field of the save on the game's thread.
	 */
	private static int save(ToIntFunction<GameSave.GameSaveDescriptor> field) {
		return TestGame.run(() -> field.applyAsInt(desc()));
	}

	private static void tap(Actor actor) {
		TestGame.tap(actor);
	}

	/** Leaves the shop, if it is open, for the home panel. */
	private static void home() {
		TestGame.waitFor(() -> !game.mainMenu.camerashift, 10);
		// The shop sits to the right of the home panel, so a camera beyond the scene width means
		// the shop is shown.
		if (TestGame.run(() -> game.camera.position.x > MyGdxGame.SCENE_WIDTH)) {
			tap(shop.shopButton.get(0));
			TestGame.waitFor(() -> !game.mainMenu.camerashift, 10);
		}
	}

	private static void open() {
		tap(game.mainMenu.menuButton.get(3));
		TestGame.waitFor(() -> !game.mainMenu.camerashift, 10);
	}

	/**
	 * From the home panel, sets the money and the language, gives every slot an hour, puts the offers
	 * (slot, goods, count, cost) and opens the shop at page 1.
	 */
	private static void openShop(int coins, int diamonds, int... offers) {
		home();
		TestGame.run(() -> {
			Calendar c = Calendar.getInstance();
			desc().coinCount = coins;
			desc().diamondCount = diamonds;
			desc().language = 1;
			for (int i = 0; i < 12; i++) {
				// Stamps each slot with the current year, month, day, hour, minute and second,
				// plus a full hour of 3600 seconds.
				desc().shopTime.set(i, new int[] {c.get(1), c.get(2), c.get(5), c.get(11), c.get(12), c.get(13), 3600});
			}
			for (int i = 0; i < offers.length; i += 4) {
				desc().shopGoods.set(offers[i], offers[i + 1]);
				desc().shopGoodsCount.set(offers[i], offers[i + 2]);
				desc().shopGoodsCost.set(offers[i], offers[i + 3]);
			}
			// Set before opening so the shop lays out page 1.
			shop.goodsPage = 1;
		});
		open();
	}

	/** The picture of the offer at this place on the shown page; tapping it selects the offer. */
	private static Actor pictureOf(int place) {
		// boxrecord maps a place on the page to a box index; that box's picture sits 12 entries
		// further in goodsImage.
		return TestGame.run(() -> shop.goodsImage.get(12 + shop.boxrecord[place]));
	}

	/** Selects the offer at this place on the shown page, taps Buy and waits for a paid slot's restock. */
	private static void buy(int place) {
		tap(pictureOf(place));
		tap(shop.shopButton.get(1));
		// Page 1 covers slots 0-3, page 2 slots 4-7, and so on.
		int slot = TestGame.run(() -> (shop.goodsPage - 1) * 4 + place);
		// Returns once the slot's countdown is nonzero, or fails after 5 seconds.
		TestGame.waitFor(() -> desc().shopTime.get(slot)[6] != 0, 5);
	}

	/** The page shows its four boxes, pictures and countdowns. */
	private static void assertPage(int page, int... boxes) {
		assertEquals(page, (int) TestGame.run(() -> shop.goodsPage));
		// Cloned on the game's thread so the comparison sees that moment's layout.
		assertArrayEquals(boxes, TestGame.run(() -> shop.boxrecord.clone()));
		for (int box : boxes) {
			// Each box has a frame at its own index and a picture at 12 plus that index.
			assertTrue(TestGame.run(() -> shop.goodsImage.get(box).isVisible() && shop.goodsImage.get(12 + box).isVisible()));
		}
		assertEquals(4, (int) TestGame.run(() -> shop.fontArry3.size));
	}
}
