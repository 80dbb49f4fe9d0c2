package com.eldazo.hammergame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Calendar;

/**
 * Builds the shop page for one of three modes and shows a short pop-up notice after a purchase or
 * when no ad can be shown. Positions are in world units. Text positions are kept as world units
 * times 100.
 */
public class Shop {

	// pop-up notice for purchases and unavailable ads
	Image notice;
	/**
	 * Text drawn on the notice. This class only assigns it. thankyou() leaves the previous value
	 * in place for any language other than 1, 2 or 3.
	 */
	String noticephrase;
	boolean noticeon = false; // whether the notice is currently shown
	/**
	 * Gives access to the save data (gameSave.desc), hammerMenu's atlas and settingAltas, all of
	 * which goodAppear reads.
	 */
	MainMenu menu;

	/**
	 * Slides the notice down, holds it for one second, then nudges it right and hides it. The
	 * phrase follows the saved language setting.
	 */
	public void thankyou() {
		// Starts horizontally centred on 1.5 scene widths, with its bottom edge on the scene's top
		// edge. After the first move its bottom edge sits at SCENE_HEIGHT / 2 - 1.
		notice.setPosition(1.5f * MyGdxGame.SCENE_WIDTH - notice.getWidth()
				/ 2.0f, MyGdxGame.SCENE_HEIGHT);
		notice.setVisible(true);
		noticeon = true;
		// Language 1, 2 and 3 each have a phrase. Any other value keeps whatever phrase was set
		// last.
		switch (menu.gameSave.desc.language) {
		case 1:
			noticephrase = "THANK YOU";
			break;
		case 2:
			noticephrase = "谢谢";
			break;
		case 3:
			noticephrase = "ありがとうございました。";
			break;

		default:
			break;
		}
		// Timeline: 0.1 s drop, 1 s hold, 0.1 s move 8 units to the right, then hide. The whole
		// run takes about 1.2 s, and noticeon stays true for all of it.
		notice.addAction(Actions.sequence(
				Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT / 2.0f - 1, 0.1f),
				Actions.delay(1),
				Actions.moveBy(8.0f, 0, 0.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Hiding and clearing the flag happen inside the sequence, so they only
						// take effect after the final move has finished.
						notice.setVisible(false);
						noticeon = false;
					}

				})));
	}

	/**
	 * Same placement and animation as thankyou(), but the text is always "NO ADS" whatever the
	 * language setting.
	 */
	public void adNotAva() {
		notice.setPosition(1.5f * MyGdxGame.SCENE_WIDTH - notice.getWidth()
				/ 2.0f, MyGdxGame.SCENE_HEIGHT);
		notice.setVisible(true);
		noticeon = true;
		noticephrase = "NO ADS";
		notice.addAction(Actions.sequence(
				Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT / 2.0f - 1, 0.1f),
				Actions.delay(1),
				Actions.moveBy(8.0f, 0, 0.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						notice.setVisible(false);
						noticeon = false;
					}

				})));
	}

	TextureAtlas shopAtlas;
	/**
	 * Index 2 is the panel that every shop box in goodAppear is positioned relative to.
	 */
	Array<Image> shopImage;
	/**
	 * Quantity labels ("X" + count). Entry i is drawn at fontPosition entry i, so each add to one
	 * list must be matched by an add to the other.
	 */
	Array<String> fontArray;
	/**
	 * Indexed by box number b. Box b's goods icon is at b + 12, its time plate at b + 24, its
	 * price plate at b + 36 and its price currency icon at b + 48. For example, box 3 uses 15, 27,
	 * 39 and 51.
	 */
	Array<Image> goodsImage;
	Array<Vector2> fontPosition;
	/**
	 * Price labels, paired by index with fontPosition2. A price case that adds no label also adds
	 * no position, so the pairing holds.
	 */
	Array<String> fontArray2;
	Array<Vector2> fontPosition2;
	/**
	 * Countdown labels ("mm:ss"), paired by index with fontPostion3. Exactly one of each is added
	 * for every slot shown.
	 */
	Array<String> fontArry3;
	Array<Vector2> fontPostion3;
	/**
	 * Remaining seconds for each on-screen slot, 0 to 3 within the current mode. The value is
	 * stored unclamped, so it goes negative once the duration has passed.
	 */
	int[] timeArray;
	/**
	 * For each on-screen slot 0 to 3, the goodsImage index of the box shown there: 0,1,3,8 in mode
	 * 1; 3,8,4,9 in mode 2; 0,9,3,8 in mode 3.
	 */
	int[] boxrecord;

	/**
	 * Shows four shop boxes. Mode 1 reads save entries 0–3, mode 2 entries 4–7, and mode 3 entries
	 * 8–11. Any other mode does nothing. Every label list is only appended to, so entries from an
	 * earlier call stay in the lists.
	 */
	public void goodAppear(int mode) {
		// One Calendar snapshot is shared by all four slots, so their countdowns are measured from
		// the same instant.
		Calendar calendar = Calendar.getInstance();
		Image temp = shopImage.get(2);
		if (mode == 1) {
			Image box1 = goodsImage.get(0);
			box1.setVisible(true);
			// Top-left slot. The box sits 1.65 right of and 3.55 above the panel's origin, and its
			// time plate and price plate are placed relative to the box.
			box1.setPosition(temp.getX() + 1.65f, temp.getY() + 3.55f);
			goodsImage.get(24).setVisible(true);
			goodsImage.get(24).setPosition(box1.getX() + 0.5f, box1.getY() - 0.05f);
			goodsImage.get(36).setVisible(true);
			goodsImage.get(36).setPosition(box1.getX() + 3f, box1.getY() + 0.15f);
			// Goods code for this slot. It selects the hammer artwork below and, in the lower
			// slots, the small icon via good % 100.
			int good = menu.gameSave.desc.shopGoods.get(0);
			Image timeplate = goodsImage.get(24);
			// Record layout: [0] year, [1] Calendar month, [2] day of month, [3] hour of day, [4]
			// minute, [5] second, [6] duration in seconds. Fields 0–5 are compared field by field
			// with the current Calendar values.
			int[] timerecord = menu.gameSave.desc.shopTime.get(0);
			// Elapsed whole minutes, counting each year as 365 days and each month as 31 days.
			// From Feb 28 to Mar 1 this gives 31 - 27 = 4 days. From Jan 31 to Feb 1 it gives 31 -
			// 30 = 1 day.
			int time = (calendar.get(Calendar.YEAR) - timerecord[0]) * 365 * 24
					* 60 + (calendar.get(Calendar.MONTH) - timerecord[1])
					* 31 * 24 * 60 + (calendar.get(Calendar.DAY_OF_MONTH)
					- timerecord[2]) * 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timerecord[3]) * 60
					+ (calendar.get(Calendar.MINUTE) - timerecord[4]);
			// Remaining seconds = duration - elapsed seconds. Example: recorded at 10:00:00 with
			// duration 3600, and now is 10:20:30 on the same day. Elapsed is 20 min, so 20 * 60 +
			// 30 = 1230 s, and 3600 - 1230 = 2370 s remain.
			time = timerecord[6] - (time * 60 + calendar.get(Calendar.SECOND) - timerecord[5]);
			timeArray[0] = time;
			// Minutes are never folded into hours, and each part is zero-padded to two digits.
			// 2370 s becomes "39:30", 7507 s becomes "125:07", and 4 s becomes "00:04".
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			// Multiplying by 100 converts world units to the text coordinate space. The +8 / +42
			// offset puts the text onto the time plate.
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			Image temp1 = goodsImage.get(36);
			// The cost's last digit is the currency (1 coin, 2 diamond, 3 "S" amount, 4 play
			// button) and the remaining digits are the amount. 15001 means 1500 coins. The top
			// slots handle only 1 and 2, so any other digit leaves the icon and the price label
			// untouched.
			switch (menu.gameSave.desc.shopGoodsCost.get(0) % 10) {
			case 1:
				// Coin icon size is the region's pixel size / 250 in world units. Diamonds use 300
				// here and 400 in the lower slots.
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(48).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(48).setDrawable(coinDrawable);
				// Centred horizontally on the price plate, 0.2 above its bottom.
				goodsImage
						.get(48)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(48).getWidth() / 2,
								temp1.getY() + 0.2f);
				goodsImage.get(48).setVisible(true);
				// Amounts of a million or more are shown in millions, a thousand or more in
				// thousands, otherwise in full. The division truncates: 1500 becomes "1K" and
				// 2999999 becomes "2M".
				int cost = menu.gameSave.desc.shopGoodsCost.get(0) / 10;
				int divider1;
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					// Shifts shorter labels right by 7 units per character under 4 to keep them
					// roughly aligned. "250" gets 1 * 7 = 7. A label of 4 or more characters gets
					// no shift, or a negative one.
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x11 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					// The lowercase "k" only sets the length. It matches the shown "NK" string, so
					// 12000 gives "12K" and a shift of 4 - 3 = 1.
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x12 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x13 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;

				default:
					break;
				}
				;
				break;
			case 2:
				// Diamond amounts are never shortened to K or M, and their label sits 10 units
				// higher (+110) than the coin label.
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(48).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 300f,
						diamonDrawable.getRegion().getRegionHeight() / 300f);
				goodsImage.get(48).setDrawable(diamonDrawable);
				goodsImage
						.get(48)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(48).getWidth() / 2,
								temp1.getY() + 0.2f);
				goodsImage.get(48).setVisible(true);
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(0) / 10;
				fontArray2.add(cost1 + "");
				float x12 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(36).getX() * 100
						+ 8 + x12 * 7, goodsImage.get(36).getY() * 100 + 110));
				break;

			default:
				break;
			}
			;
			// Codes below 800 use the atlas region named with a trailing "4" (code 305 looks up
			// "3054"). Codes of 800 and up use the code itself as the region name.
			if (good / 100 < 8) {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good + "4"));
				goodsImage.get(12).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(12).setDrawable(outHammerDrawable);
				// The rotation is reset because this image is reused and may still carry the -90
				// from an earlier call.
				goodsImage.get(12).setRotation(0);
				// Centres the hammer in the box using its unrotated size.
				goodsImage.get(12).setPosition(
						box1.getX() + box1.getWidth() / 2
								- goodsImage.get(12).getWidth() / 2,
						box1.getY() + box1.getHeight() / 2
								- goodsImage.get(12).getHeight() / 2);
				// Codes 704 and 505 are turned 90° clockwise about the image's bottom-left corner.
				// The drawn area then spans height across and width downward from the set point,
				// so x backs off by height/2 and y moves up by width/2 to keep it centred.
				if ((good == 704) || (good == 505)) {
					goodsImage.get(12).setRotation(-90f);
					goodsImage.get(12).setPosition(
							box1.getX() + box1.getWidth() / 2
									- goodsImage.get(12).getHeight() / 2,
							box1.getY()
									+ box1.getHeight()
									/ 2
									+ goodsImage.get(12).getWidth()
									/ 2);
				}
				goodsImage.get(12).setVisible(true);
			} else {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good));
				goodsImage.get(12).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(12).setDrawable(outHammerDrawable);
				goodsImage.get(12).setRotation(0);
				goodsImage.get(12).setPosition(
						box1.getX() + box1.getWidth() / 2
								- goodsImage.get(12).getWidth() / 2,
						box1.getY() + box1.getHeight() / 2
								- goodsImage.get(12).getHeight() / 2);
				goodsImage.get(12).setVisible(true);
			}
			// Records that slot 0 shows box 0. The other slots follow the same pattern below.
			boxrecord[0] = 0;
			// Top-right slot. It mirrors the top-left slot with box 1 and its images 13, 25, 37
			// and 49.
			Image box2 = goodsImage.get(1);
			box2.setVisible(true);
			box2.setPosition(temp.getX() + 5.6f, temp.getY() + 3.55f);
			goodsImage.get(37).setVisible(true);
			goodsImage.get(37).setPosition(box2.getX() + 3f, box2.getY() + 0.15f);
			goodsImage.get(25).setVisible(true);
			goodsImage.get(25).setPosition(box2.getX() + 0.5f, box2.getY() - 0.05f);
			good = menu.gameSave.desc.shopGoods.get(1);
			timeplate = goodsImage.get(25);
			int[] timerecord2 = menu.gameSave.desc.shopTime.get(1);
			time = (calendar.get(Calendar.YEAR) - timerecord2[0]) * 365 * 24
					* 60 + (calendar.get(Calendar.MONTH) - timerecord2[1])
					* 31 * 24 * 60 + (calendar.get(Calendar.DAY_OF_MONTH)
					- timerecord2[2]) * 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timerecord2[3]) * 60
					+ (calendar.get(Calendar.MINUTE) - timerecord2[4]);
			time = timerecord2[6] - (time * 60 + calendar.get(Calendar.SECOND) - timerecord2[5]);
			timeArray[1] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			temp1 = goodsImage.get(37);
			switch (menu.gameSave.desc.shopGoodsCost.get(1) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(49).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(49).setDrawable(coinDrawable);
				goodsImage
						.get(49)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(49).getWidth() / 2,
								temp1.getY() + 0.2f);
				goodsImage.get(49).setVisible(true);
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(1) / 10;
				int divider2;
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					float x11 = 4 - ("" + cost1).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(37).getX() * 100 + 8 + x11 * 7,
							goodsImage.get(37).getY() * 100 + 100));
					break;
				case 1:
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(37).getX() * 100 + 8 + x12 * 7,
							goodsImage.get(37).getY() * 100 + 100));
					break;
				case 2:
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(37).getX() * 100 + 8 + x13 * 7,
							goodsImage.get(37).getY() * 100 + 100));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(49).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 300f,
						diamonDrawable.getRegion().getRegionHeight() / 300f);
				goodsImage.get(49).setDrawable(diamonDrawable);
				goodsImage
						.get(49)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(49).getWidth() / 2,
								temp1.getY() + 0.2f);
				goodsImage.get(49).setVisible(true);
				cost1 = menu.gameSave.desc.shopGoodsCost.get(1) / 10;
				fontArray2.add(cost1 + "");
				float x14 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(37).getX() * 100
						+ 8 + x14 * 7, goodsImage.get(37).getY() * 100 + 110));
				break;

			default:
				break;
			}
			;
			if (good / 100 < 8) {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good + "4"));
				goodsImage.get(13).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(13).setDrawable(outHammerDrawable);
				goodsImage.get(13).setRotation(0);
				// The vertical centre is taken from box1's y. This gives the same result only
				// because box 1 and box 2 are both placed at panel y + 3.55.
				goodsImage.get(13).setPosition(
						box2.getX() + box2.getWidth() / 2
								- goodsImage.get(13).getWidth() / 2,
						box1.getY() + box2.getHeight() / 2
								- goodsImage.get(13).getHeight() / 2);
				if ((good == 704) || (good == 505)) {
					goodsImage.get(13).setRotation(-90f);
					goodsImage.get(13).setPosition(
							box2.getX() + box2.getWidth() / 2
									- goodsImage.get(13).getHeight() / 2,
							box1.getY()
									+ box2.getHeight()
									/ 2
									+ goodsImage.get(13).getWidth()
									/ 2);
				}
				goodsImage.get(13).setVisible(true);
			} else {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good));
				goodsImage.get(13).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(13).setDrawable(outHammerDrawable);
				goodsImage.get(13).setRotation(0);
				goodsImage.get(13).setPosition(
						box2.getX() + box2.getWidth() / 2
								- goodsImage.get(13).getWidth() / 2,
						box1.getY() + box2.getHeight() / 2
								- goodsImage.get(13).getHeight() / 2);
				goodsImage.get(13).setVisible(true);
			}
			boxrecord[1] = 1;
			// Bottom-left slot. It shows a small currency or token icon with a quantity label
			// instead of a hammer.
			Image box3 = goodsImage.get(3);
			box3.setVisible(true);
			box3.setPosition(temp.getX() + 1.65f, temp.getY() + 2.0f);
			goodsImage.get(27).setVisible(true);
			// Lower slots put the time plate 0.2 below the box and the price plate further right
			// (4.0) than the top slots do.
			goodsImage.get(27).setPosition(box3.getX() + 0.5f, box3.getY() - 0.2f);
			goodsImage.get(39).setVisible(true);
			goodsImage.get(39).setPosition(box3.getX() + 4f, box3.getY() - 0.15f);
			good = menu.gameSave.desc.shopGoods.get(2);
			timeplate = goodsImage.get(27);
			timerecord = menu.gameSave.desc.shopTime.get(2);
			time = (calendar.get(Calendar.YEAR) - timerecord[0]) * 365 * 24 * 60
					+ (calendar.get(Calendar.MONTH) - timerecord[1]) * 31 * 24
					* 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timerecord[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timerecord[3]) * 60
					+ (calendar.get(Calendar.MINUTE) - timerecord[4]);
			time = timerecord[6] - (time * 60 + calendar.get(Calendar.SECOND) - timerecord[5]);
			timeArray[2] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			temp1 = goodsImage.get(39);
			// Lower slots also accept currency 3, which shows a price as text with no currency
			// icon.
			switch (menu.gameSave.desc.shopGoodsCost.get(2) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(51).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(51).setDrawable(coinDrawable);
				// Centred on the price plate, then moved 0.5 left and 0.05 down compared with the
				// top-slot placement.
				goodsImage
						.get(51)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(2) / 10;
				int divider2;
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					// Lower price labels start 115 units left of the plate and use 12 units of
					// shift per missing character. "250" is placed at plate x * 100 - 115 + 12.
					float x11 = 4 - ("" + cost1).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(51).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(51).setDrawable(diamonDrawable);
				goodsImage
						.get(51)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				cost1 = menu.gameSave.desc.shopGoodsCost.get(2) / 10;
				fontArray2.add(cost1 + "");
				float x14 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(39).getX() * 100
						- 115 + x14 * 12, goodsImage.get(39).getY() * 100 + 45));
				break;
			// The amount is in hundredths: 4993 gives 499 / 100f = 4.99 and shows "S4.99", while
			// 5003 shows "S5.0". Image 51 is not changed in this case, so it keeps whatever
			// drawable and visibility it already had.
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(2) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(39).getX() * 100 - 100, goodsImage
								.get(39).getY() * 100 + 45));
				break;
			default:
				break;
			}
			;
			// Only this slot and the matching mode 3 slot shorten the quantity. 2500000 shows
			// "X2M", 1500 shows "X1K", and 999 shows "X999".
			if (menu.gameSave.desc.shopGoodsCount.get(2) / 1000000 > 0) {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(2) / 1000000
						+ "M");
			} else if (menu.gameSave.desc.shopGoodsCount.get(2) / 1000 > 0) {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(2) / 1000
						+ "K");
			} else {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(2));
			}
			// The quantity label is placed 1.5 right of and 1.0 above the box's origin, in text
			// units.
			fontPosition.add(new Vector2(box3.getX() * 100 + 150, box3.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable = new TextureRegionDrawable();
			// good % 100 must be 1 to 5. Any other value leaves the drawable without a region, and
			// the getRegion() call below then has nothing to size from.
			switch (good % 100) {
			case 1:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			;
			// Small icons are sized at region pixels / 200.
			goodsImage.get(15).setSize(
					smallgoodsDrawable.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable.getRegion().getRegionHeight() / 200f);
			goodsImage.get(15).setDrawable(smallgoodsDrawable);
			goodsImage.get(15).setRotation(0);
			// Centred in the box, then moved 1.3 left so the quantity label fits on the right.
			goodsImage.get(15).setPosition(
					box3.getX() + box3.getWidth() / 2
							- goodsImage.get(15).getWidth() / 2 - 1.3f,
					box3.getY() + box3.getHeight() / 2
							- goodsImage.get(15).getHeight() / 2);
			goodsImage.get(15).setVisible(true);
			// Slot 2 shows box 3.
			boxrecord[2] = 3;
			// Bottom-right slot, using box 8 and its images 20, 32, 44 and 56.
			Image box4 = goodsImage.get(8);
			box4.setVisible(true);
			box4.setPosition(temp.getX() + 6.2f, temp.getY() + 2.0f);
			goodsImage.get(32).setVisible(true);
			goodsImage.get(32).setPosition(box4.getX() + 0.5f, box4.getY() - 0.2f);
			goodsImage.get(44).setVisible(true);
			// The price plate in this column is 3.3 right of the box, not 4.0 as in the left
			// column.
			goodsImage.get(44).setPosition(box4.getX() + 3.3f, box4.getY() - 0.15f);
			good = menu.gameSave.desc.shopGoods.get(3);
			timeplate = goodsImage.get(32);
			timerecord = menu.gameSave.desc.shopTime.get(3);
			time = (calendar.get(Calendar.YEAR) - timerecord[0]) * 365 * 24 * 60
					+ (calendar.get(Calendar.MONTH) - timerecord[1]) * 31 * 24
					* 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timerecord[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timerecord[3]) * 60
					+ (calendar.get(Calendar.MINUTE) - timerecord[4]);
			time = timerecord[6] - (time * 60 + calendar.get(Calendar.SECOND) - timerecord[5]);
			timeArray[3] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			temp1 = goodsImage.get(44);
			switch (menu.gameSave.desc.shopGoodsCost.get(3) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(56).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(56).setDrawable(coinDrawable);
				goodsImage
						.get(56)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(3) / 10;
				int divider2;
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					float x11 = 4 - ("" + cost1).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(56).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(56).setDrawable(diamonDrawable);
				goodsImage
						.get(56)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				cost1 = menu.gameSave.desc.shopGoodsCost.get(3) / 10;
				fontArray2.add(cost1 + "");
				float x14 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(44).getX() * 100
						- 115 + x14 * 12, goodsImage.get(44).getY() * 100 + 45));
				break;
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(3) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(44).getX() * 100 - 100, goodsImage.get(
								44).getY() * 100 + 45));
				break;
			default:
				break;
			}
			;
			// This slot's quantity is shown in full, with no K or M.
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(3));
			fontPosition.add(new Vector2(box4.getX() * 100 + 150, box4.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable1 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			;
			goodsImage.get(20).setSize(
					smallgoodsDrawable1.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable1.getRegion().getRegionHeight() / 200f);
			goodsImage.get(20).setDrawable(smallgoodsDrawable1);
			goodsImage.get(20).setRotation(0);
			// The right column moves the small icon only 0.7 left, compared with 1.3 in the left
			// column.
			goodsImage.get(20).setPosition(
					box4.getX() + box4.getWidth() / 2
							- goodsImage.get(20).getWidth() / 2 - 0.7f,
					box4.getY() + box4.getHeight() / 2
							- goodsImage.get(20).getHeight() / 2);
			goodsImage.get(20).setVisible(true);
			// Slot 3 shows box 8.
			boxrecord[3] = 8;
		} else if (mode == 2) {
			Image box3 = goodsImage.get(3);
			box3.setVisible(true);
			box3.setPosition(temp.getX() + 1.65f, temp.getY() + 4.2f);
			goodsImage.get(27).setVisible(true);
			goodsImage.get(27).setPosition(box3.getX() + 0.5f, box3.getY() - 0.2f);
			goodsImage.get(39).setVisible(true);
			goodsImage.get(39).setPosition(box3.getX() + 4f, box3.getY() - 0.15f);
			int good = menu.gameSave.desc.shopGoods.get(4);
			Image timeplate = goodsImage.get(27);
			int[] timeSample = menu.gameSave.desc.shopTime.get(4);
			int time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			// timeArray and boxrecord are indexed by on-screen slot, so mode 2 also starts at slot
			// 0.
			timeArray[0] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			Image temp1 = goodsImage.get(39);
			switch (menu.gameSave.desc.shopGoodsCost.get(4) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(51).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(51).setDrawable(coinDrawable);
				goodsImage
						.get(51)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				int cost = menu.gameSave.desc.shopGoodsCost.get(4) / 10;
				int divider1;
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(51).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(51).setDrawable(diamonDrawable);
				goodsImage
						.get(51)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				cost = menu.gameSave.desc.shopGoodsCost.get(4) / 10;
				fontArray2.add(cost + "");
				float x11 = 4 - ("" + cost).length();
				fontPosition2.add(new Vector2(goodsImage.get(39).getX() * 100
						- 115 + x11 * 12, goodsImage.get(39).getY() * 100 + 45));
				break;
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(4) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(39).getX() * 100 - 100, goodsImage
								.get(39).getY() * 100 + 45));
				break;
			default:
				break;
			}
			;
			// This slot's quantity is shown in full.
			int count = menu.gameSave.desc.shopGoodsCount.get(4);
			fontArray.add("X" + count);
			fontPosition.add(new Vector2(box3.getX() * 100 + 150, box3.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			;
			goodsImage.get(15).setSize(
					smallgoodsDrawable.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable.getRegion().getRegionHeight() / 200f);
			goodsImage.get(15).setDrawable(smallgoodsDrawable);
			goodsImage.get(15).setRotation(0);
			goodsImage.get(15).setPosition(
					box3.getX() + box3.getWidth() / 2
							- goodsImage.get(15).getWidth() / 2 - 1.3f,
					box3.getY() + box3.getHeight() / 2
							- goodsImage.get(15).getHeight() / 2);
			goodsImage.get(15).setVisible(true);
			// Slot 0 shows box 3 in this mode.
			boxrecord[0] = 3;
			Image box4 = goodsImage.get(8);
			box4.setVisible(true);
			box4.setPosition(temp.getX() + 6.2f, temp.getY() + 4.2f);
			goodsImage.get(44).setVisible(true);
			goodsImage.get(44).setPosition(box4.getX() + 3.3f, box4.getY() - 0.15f);
			goodsImage.get(32).setVisible(true);
			goodsImage.get(32).setPosition(box4.getX() + 0.5f, box4.getY() - 0.2f);
			good = menu.gameSave.desc.shopGoods.get(5);
			timeplate = goodsImage.get(32);
			timeSample = menu.gameSave.desc.shopTime.get(5);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			timeArray[1] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate.getY() * 100 + 42));
			// The quantity label is added before the price switch and its position after it, at
			// the fontPosition add below. This is fine because fontArray is paired only with
			// fontPosition, and no other add to either list comes between the two.
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(5));
			temp1 = goodsImage.get(44);
			switch (menu.gameSave.desc.shopGoodsCost.get(5) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(56).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(56).setDrawable(coinDrawable);
				goodsImage
						.get(56)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				int cost3 = menu.gameSave.desc.shopGoodsCost.get(5) / 10;
				int divider3;
				if (cost3 / 1000000 != 0) {
					divider3 = 2;
				} else if (cost3 / 1000 != 0) {
					divider3 = 1;
				} else {
					divider3 = 0;
				}
				switch (divider3) {
				case 0:
					fontArray2.add(cost3 + "");
					float x31 = 4 - ("" + cost3).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x31 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost3 / 1000 + "K");
					float x32 = 4 - ("k" + cost3 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x32 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost3 / 1000000 + "M");
					float x33 = 4 - ("M" + cost3 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x33 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(56).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(56).setDrawable(diamonDrawable);
				goodsImage
						.get(56)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				cost3 = menu.gameSave.desc.shopGoodsCost.get(5) / 10;
				fontArray2.add(cost3 + "");
				float x34 = 4 - ("" + cost3).length();
				fontPosition2.add(new Vector2(goodsImage.get(44).getX() * 100
						- 115 + x34 * 12, goodsImage.get(44).getY() * 100 + 45));
				break;
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(5) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(44).getX() * 100 - 100, goodsImage.get(
								44).getY() * 100 + 45));
				break;
			// Currency 4 shows the play button from the settings atlas in place of a price, and no
			// price label is added. The icon's x offset subtracts its full width, not half.
			case 4:
				TextureRegionDrawable reclolur = new TextureRegionDrawable(
						menu.settingAltas.findRegion("playbutton"));
				goodsImage.get(56).setSize(
						reclolur.getRegion().getRegionWidth() / 200f,
						reclolur.getRegion().getRegionHeight() / 200f);
				goodsImage.get(56).setDrawable(reclolur);
				goodsImage
						.get(56)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(56).getWidth() - 0.5f,
								temp1.getY() + 0.2f - 0.1f);
				goodsImage.get(56).setVisible(true);
				break;
			default:
				break;
			}
			fontPosition.add(new Vector2(box4.getX() * 100 + 150, box4.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable1 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			;
			goodsImage.get(20).setSize(
					smallgoodsDrawable1.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable1.getRegion().getRegionHeight() / 200f);
			goodsImage.get(20).setDrawable(smallgoodsDrawable1);
			goodsImage.get(20).setRotation(0);
			goodsImage.get(20).setPosition(
					box4.getX() + box4.getWidth() / 2
							- goodsImage.get(20).getWidth() / 2 - 0.7f,
					box4.getY() + box4.getHeight() / 2
							- goodsImage.get(20).getHeight() / 2);
			goodsImage.get(20).setVisible(true);
			// Slot 1 shows box 8 in this mode.
			boxrecord[1] = 8;
			// Bottom-left slot of mode 2, using box 4 and its images 16, 28, 40 and 52.
			Image box5 = goodsImage.get(4);
			box5.setVisible(true);
			box5.setPosition(temp.getX() + 1.65f, temp.getY() + 2.4f);
			goodsImage.get(28).setVisible(true);
			goodsImage.get(28).setPosition(box5.getX() + 0.5f, box5.getY() - 0.2f);
			goodsImage.get(40).setVisible(true);
			goodsImage.get(40).setPosition(box5.getX() + 4f, box5.getY() - 0.15f);
			good = menu.gameSave.desc.shopGoods.get(6);
			timeplate = goodsImage.get(28);
			timeSample = menu.gameSave.desc.shopTime.get(6);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			timeArray[2] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate.getY() * 100 + 42));
			temp1 = goodsImage.get(40);
			switch (menu.gameSave.desc.shopGoodsCost.get(6) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(52).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(52).setDrawable(coinDrawable);
				goodsImage
						.get(52)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(52).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(52).setVisible(true);
				int cost = menu.gameSave.desc.shopGoodsCost.get(6) / 10;
				int divider1;
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(40).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(40).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(40).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(40).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(40).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(40).getY() * 100 + 45));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(52).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(52).setDrawable(diamonDrawable);
				goodsImage
						.get(52)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(52).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(52).setVisible(true);
				cost = menu.gameSave.desc.shopGoodsCost.get(6) / 10;
				fontArray2.add(cost + "");
				float x11 = 4 - ("" + cost).length();
				fontPosition2.add(new Vector2(goodsImage.get(40).getX() * 100
						- 115 + x11 * 12, goodsImage.get(40).getY() * 100 + 45));
				break;
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(6) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(40).getX() * 100 - 100, goodsImage
								.get(40).getY() * 100 + 45));
				break;
			default:
				break;
			}
			;
			// This slot's quantity is shown in full.
			int count1 = menu.gameSave.desc.shopGoodsCount.get(6);
			fontArray.add("X" + count1);
			fontPosition.add(new Vector2(box5.getX() * 100 + 150, box5.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable2 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			;
			goodsImage.get(16).setSize(
					smallgoodsDrawable2.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable2.getRegion().getRegionHeight() / 200f);
			goodsImage.get(16).setDrawable(smallgoodsDrawable2);
			goodsImage.get(16).setRotation(0);
			goodsImage.get(16).setPosition(
					box5.getX() + box5.getWidth() / 2
							- goodsImage.get(16).getWidth() / 2 - 1.3f,
					box5.getY() + box5.getHeight() / 2
							- goodsImage.get(16).getHeight() / 2);
			goodsImage.get(16).setVisible(true);
			// Slot 2 shows box 4.
			boxrecord[2] = 4;
			// Bottom-right slot of mode 2, using box 9 and its images 21, 33, 45 and 57.
			Image box6 = goodsImage.get(9);
			box6.setVisible(true);
			box6.setPosition(temp.getX() + 6.2f, temp.getY() + 2.4f);
			goodsImage.get(33).setVisible(true);
			goodsImage.get(33).setPosition(box6.getX() + 0.5f, box6.getY() - 0.2f);
			goodsImage.get(45).setVisible(true);
			goodsImage.get(45).setPosition(box6.getX() + 3.3f, box6.getY() - 0.15f);
			good = menu.gameSave.desc.shopGoods.get(7);
			timeplate = goodsImage.get(33);
			timeSample = menu.gameSave.desc.shopTime.get(7);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			timeArray[3] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			temp1 = goodsImage.get(45);
			switch (menu.gameSave.desc.shopGoodsCost.get(7) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(57).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(57).setDrawable(coinDrawable);
				goodsImage
						.get(57)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(57).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(57).setVisible(true);
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(7) / 10;
				int divider2;
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					float x11 = 4 - ("" + cost1).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(57).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(57).setDrawable(diamonDrawable);
				goodsImage
						.get(57)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(57).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(57).setVisible(true);
				cost1 = menu.gameSave.desc.shopGoodsCost.get(7) / 10;
				fontArray2.add(cost1 + "");
				float x14 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(45).getX() * 100
						- 115 + x14 * 12, goodsImage.get(45).getY() * 100 + 45));
				break;
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(7) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(45).getX() * 100 - 100, goodsImage.get(
								45).getY() * 100 + 45));
				break;
			// Same play-button case as in the slot above: no price label, and the icon is shifted
			// by its full width.
			case 4:
				TextureRegionDrawable reclolur = new TextureRegionDrawable(
						menu.settingAltas.findRegion("playbutton"));
				goodsImage.get(57).setSize(
						reclolur.getRegion().getRegionWidth() / 200f,
						reclolur.getRegion().getRegionHeight() / 200f);
				goodsImage.get(57).setDrawable(reclolur);
				goodsImage
						.get(57)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(57).getWidth() - 0.5f,
								temp1.getY() + 0.2f - 0.1f);
				goodsImage.get(57).setVisible(true);
				break;
			default:
				break;
			}
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(7));
			fontPosition.add(new Vector2(box6.getX() * 100 + 150, box6.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable3 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			;
			goodsImage.get(21).setSize(
					smallgoodsDrawable3.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable3.getRegion().getRegionHeight() / 200f);
			goodsImage.get(21).setDrawable(smallgoodsDrawable3);
			goodsImage.get(21).setRotation(0);
			goodsImage.get(21).setPosition(
					box6.getX() + box6.getWidth() / 2
							- goodsImage.get(21).getWidth() / 2 - 0.7f,
					box6.getY() + box6.getHeight() / 2
							- goodsImage.get(21).getHeight() / 2);
			goodsImage.get(21).setVisible(true);
			// Slot 3 shows box 9.
			boxrecord[3] = 9;
		} else if (mode == 3) {
			Image box1 = goodsImage.get(0);
			box1.setVisible(true);
			box1.setPosition(temp.getX() + 1.65f, temp.getY() + 3.55f);
			goodsImage.get(24).setVisible(true);
			goodsImage.get(24).setPosition(box1.getX() + 0.5f, box1.getY() - 0.05f);
			goodsImage.get(36).setVisible(true);
			goodsImage.get(36).setPosition(box1.getX() + 3f, box1.getY() + 0.15f);
			// Same hammer layout as mode 1's first slot, using save entry 8.
			int good = menu.gameSave.desc.shopGoods.get(8);
			Image timeplate = goodsImage.get(24);
			int[] timeSample = menu.gameSave.desc.shopTime.get(8);
			int time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			timeArray[0] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			Image temp1 = goodsImage.get(36);
			switch (menu.gameSave.desc.shopGoodsCost.get(8) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(48).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(48).setDrawable(coinDrawable);
				goodsImage
						.get(48)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(48).getWidth() / 2,
								temp1.getY() + 0.2f);
				goodsImage.get(48).setVisible(true);
				int cost = menu.gameSave.desc.shopGoodsCost.get(8) / 10;
				int divider1;
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x11 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x12 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x13 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(48).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 300f,
						diamonDrawable.getRegion().getRegionHeight() / 300f);
				goodsImage.get(48).setDrawable(diamonDrawable);
				goodsImage
						.get(48)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(48).getWidth() / 2,
								temp1.getY() + 0.2f);
				goodsImage.get(48).setVisible(true);
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(8) / 10;
				fontArray2.add(cost1 + "");
				float x12 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(36).getX() * 100
						+ 8 + x12 * 7, goodsImage.get(36).getY() * 100 + 110));
				break;

			default:
				break;
			}
			;
			if (good / 100 < 8) {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good + "4"));
				goodsImage.get(12).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(12).setDrawable(outHammerDrawable);
				goodsImage.get(12).setRotation(0);
				goodsImage.get(12).setPosition(
						box1.getX() + box1.getWidth() / 2
								- goodsImage.get(12).getWidth() / 2,
						box1.getY() + box1.getHeight() / 2
								- goodsImage.get(12).getHeight() / 2);
				if ((good == 704) || (good == 505)) {
					goodsImage.get(12).setRotation(-90f);
					goodsImage.get(12).setPosition(
							box1.getX() + box1.getWidth() / 2
									- goodsImage.get(12).getHeight() / 2,
							box1.getY()
									+ box1.getHeight()
									/ 2
									+ goodsImage.get(12).getWidth()
									/ 2);
				}
				goodsImage.get(12).setVisible(true);
			} else {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good));
				goodsImage.get(12).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(12).setDrawable(outHammerDrawable);
				goodsImage.get(12).setRotation(0);
				goodsImage.get(12).setPosition(
						box1.getX() + box1.getWidth() / 2
								- goodsImage.get(12).getWidth() / 2,
						box1.getY() + box1.getHeight() / 2
								- goodsImage.get(12).getHeight() / 2);
				goodsImage.get(12).setVisible(true);
			}
			// Slot 0 shows box 0.
			boxrecord[0] = 0;
			// Top-right slot uses box 9 at the top-row height 3.55. Its time plate sits 0.05 below
			// the box, as in the top slots, and its price plate sits 3.3 right, as in the lower
			// right column.
			Image box2 = goodsImage.get(9);
			box2.setVisible(true);
			box2.setPosition(temp.getX() + 5.6f, temp.getY() + 3.55f);
			goodsImage.get(33).setVisible(true);
			goodsImage.get(33).setPosition(box2.getX() + 0.5f, box2.getY() - 0.05f);
			goodsImage.get(45).setVisible(true);
			goodsImage.get(45).setPosition(box2.getX() + 3.3f, box2.getY() - 0.15f);
			good = menu.gameSave.desc.shopGoods.get(9);
			timeplate = goodsImage.get(33);
			timeSample = menu.gameSave.desc.shopTime.get(9);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			timeArray[1] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			temp1 = goodsImage.get(45);
			switch (menu.gameSave.desc.shopGoodsCost.get(9) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(57).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(57).setDrawable(coinDrawable);
				goodsImage
						.get(57)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(57).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(57).setVisible(true);
				int cost = menu.gameSave.desc.shopGoodsCost.get(9) / 10;
				int divider2;
				if (cost / 1000000 != 0) {
					divider2 = 2;
				} else if (cost / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost + "");
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(57).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(57).setDrawable(diamonDrawable);
				goodsImage
						.get(57)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(57).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(57).setVisible(true);
				cost = menu.gameSave.desc.shopGoodsCost.get(9) / 10;
				fontArray2.add(cost + "");
				float x11 = 4 - ("" + cost).length();
				fontPosition2.add(new Vector2(goodsImage.get(45).getX() * 100
						- 115 + x11 * 12, goodsImage.get(45).getY() * 100 + 45));
				break;
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(9) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(45).getX() * 100 - 100, goodsImage
								.get(45).getY() * 100 + 45));
				break;
			default:
				break;
			}
			;
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(9));
			fontPosition.add(new Vector2(box2.getX() * 100 + 150, box2.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable1 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			;
			goodsImage.get(21).setSize(
					smallgoodsDrawable1.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable1.getRegion().getRegionHeight() / 200f);
			goodsImage.get(21).setDrawable(smallgoodsDrawable1);
			goodsImage.get(21).setRotation(0);
			goodsImage.get(21).setPosition(
					box2.getX() + box2.getWidth() / 2
							- goodsImage.get(21).getWidth() / 2 - 0.7f,
					box2.getY() + box2.getHeight() / 2
							- goodsImage.get(21).getHeight() / 2);
			goodsImage.get(21).setVisible(true);
			// Slot 1 shows box 9.
			boxrecord[1] = 9;
			// Bottom-left slot, the same as mode 1's third slot but reading save entry 10.
			Image box3 = goodsImage.get(3);
			box3.setVisible(true);
			box3.setPosition(temp.getX() + 1.65f, temp.getY() + 2.0f);
			goodsImage.get(27).setVisible(true);
			goodsImage.get(27).setPosition(box3.getX() + 0.5f, box3.getY() - 0.2f);
			goodsImage.get(39).setVisible(true);
			goodsImage.get(39).setPosition(box3.getX() + 4f, box3.getY() - 0.15f);
			good = menu.gameSave.desc.shopGoods.get(10);
			timeplate = goodsImage.get(27);
			timeSample = menu.gameSave.desc.shopTime.get(10);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			timeArray[2] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			temp1 = goodsImage.get(39);
			switch (menu.gameSave.desc.shopGoodsCost.get(10) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(51).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(51).setDrawable(coinDrawable);
				goodsImage
						.get(51)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(10) / 10;
				int divider2;
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					float x11 = 4 - ("" + cost1).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(51).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(51).setDrawable(diamonDrawable);
				goodsImage
						.get(51)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				cost1 = menu.gameSave.desc.shopGoodsCost.get(10) / 10;
				fontArray2.add(cost1 + "");
				float x12 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(39).getX() * 100
						- 115 + x12 * 12, goodsImage.get(39).getY() * 100 + 45));
				break;
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(10) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(39).getX() * 100 - 100, goodsImage
								.get(39).getY() * 100 + 45));
				break;
			default:
				break;
			}
			;
			// The quantity is shortened to K or M here, the same as in mode 1's matching slot.
			if (menu.gameSave.desc.shopGoodsCount.get(10) / 1000000 > 0) {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(10)
						/ 1000000 + "M");
			} else if (menu.gameSave.desc.shopGoodsCount.get(10) / 1000 > 0) {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(10)
						/ 1000 + "K");
			} else {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(10));
			}
			fontPosition.add(new Vector2(box3.getX() * 100 + 150, box3.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			;
			goodsImage.get(15).setSize(
					smallgoodsDrawable.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable.getRegion().getRegionHeight() / 200f);
			goodsImage.get(15).setDrawable(smallgoodsDrawable);
			goodsImage.get(15).setRotation(0);
			goodsImage.get(15).setPosition(
					box3.getX() + box3.getWidth() / 2
							- goodsImage.get(15).getWidth() / 2 - 1.3f,
					box3.getY() + box3.getHeight() / 2
							- goodsImage.get(15).getHeight() / 2);
			goodsImage.get(15).setVisible(true);
			// Slot 2 shows box 3.
			boxrecord[2] = 3;
			// Bottom-right slot, the same as mode 1's fourth slot but reading save entry 11.
			Image box4 = goodsImage.get(8);
			box4.setVisible(true);
			box4.setPosition(temp.getX() + 6.2f, temp.getY() + 2.0f);
			goodsImage.get(32).setVisible(true);
			goodsImage.get(32).setPosition(box4.getX() + 0.5f, box4.getY() - 0.2f);
			goodsImage.get(44).setVisible(true);
			goodsImage.get(44).setPosition(box4.getX() + 3.3f, box4.getY() - 0.15f);
			good = menu.gameSave.desc.shopGoods.get(11);
			timeplate = goodsImage.get(32);
			timeSample = menu.gameSave.desc.shopTime.get(11);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			timeArray[3] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			temp1 = goodsImage.get(44);
			switch (menu.gameSave.desc.shopGoodsCost.get(11) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(56).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(56).setDrawable(coinDrawable);
				goodsImage
						.get(56)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				int cost = menu.gameSave.desc.shopGoodsCost.get(11) / 10;
				int divider1;
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				default:
					break;
				}
				;
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(56).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(56).setDrawable(diamonDrawable);
				goodsImage
						.get(56)
						.setPosition(
								temp1.getX() + temp1.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, temp1.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				cost = menu.gameSave.desc.shopGoodsCost.get(11) / 10;
				fontArray2.add(cost + "");
				float x11 = 4 - ("" + cost).length();
				fontPosition2.add(new Vector2(goodsImage.get(44).getX() * 100
						- 115 + x11 * 12, goodsImage.get(44).getY() * 100 + 45));
				break;
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(11) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(44).getX() * 100 - 100, goodsImage.get(
								44).getY() * 100 + 45));
				break;
			default:
				break;
			}
			;
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(11));
			fontPosition.add(new Vector2(box4.getX() * 100 + 150, box4.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable2 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			;
			goodsImage.get(20).setSize(
					smallgoodsDrawable2.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable2.getRegion().getRegionHeight() / 200f);
			goodsImage.get(20).setDrawable(smallgoodsDrawable2);
			goodsImage.get(20).setRotation(0);
			goodsImage.get(20).setPosition(
					box4.getX() + box4.getWidth() / 2
							- goodsImage.get(20).getWidth() / 2 - 0.7f,
					box4.getY() + box4.getHeight() / 2
							- goodsImage.get(20).getHeight() / 2);
			goodsImage.get(20).setVisible(true);
			// Slot 3 shows box 8.
			boxrecord[3] = 8;
		}
	}
}
