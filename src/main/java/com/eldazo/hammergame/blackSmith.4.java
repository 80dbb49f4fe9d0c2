package com.eldazo.hammergame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/**
 * Drives the collect result panel. It holds the scene2d actors, atlases and parallel label arrays
 * that collectAppear fills. All indexes into uiArray, materialArray and uiButtonArray are fixed
 * slots that must already exist before collectAppear runs.
 */
public class blackSmith {
	/**
	 * Cleared by collectAppear whenever the result panel is shown.
	 */
	boolean smithon = false;
	MainMenu mainMenu;
	TextureAtlas mapAtlas;
	TextureAtlas hammerAtlas;
	GameSave gameSave;
	Array<Image> uiArray;
	Array<Image> materialArray;
	Array<Button> uiButtonArray;
	/**
	 * fontArray, fontPosition and fontSizenColor are parallel. Each label adds one string, one
	 * position and two floats, so fontSizenColor grows twice as fast as the others.
	 */
	Array<String> fontArray;
	Array<Vector2> fontPosition;
	Array<Float> fontSizenColor;
	// [0] = number of materials found, then (type, count) pairs
	int[] exploreget;
	/**
	 * Shows the result panel. A mode below 3 shows the forge panel with a hammer. Any other mode
	 * shows the explore table, rolls the material counts into exploreget and queues one count
	 * label per material. Every panel is placed one SCENE_HEIGHT above its final spot and then
	 * slides down over 0.2 seconds.
	 */
	public void collectAppear(int mode){
		uiArray.get(0).setVisible(true);

		// This is set before either branch, so it is false after every call whatever the mode.
		smithon = false;
		if (mode < 3) {
			Image forge = uiArray.get(3);
			forge.setVisible(true);
			// The height 232f / 60f comes to about 3.867.
			forge.setSize(4.36f, 232f / 60f);

			// The panel is centred on x = 1.5 scene widths, and its top edge lines up with the top
			// of a 7.2-tall band centred vertically. The extra SCENE_HEIGHT raises it one screen
			// for the slide-in. For example, with height 3.867 the top sits at (SCENE_HEIGHT -
			// 7.2) / 2 + 7.2.
			forge.setPosition((MyGdxGame.SCENE_WIDTH * 1.5F - forge.getWidth() / 2),
					((MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f + 7.2f - forge
							.getHeight()) + MyGdxGame.SCENE_HEIGHT);
			// Old actions are cleared first so a slide still running from an earlier call does not
			// add a second -SCENE_HEIGHT offset.
			forge.clearActions();
			forge.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

			uiButtonArray.get(16).clearActions();
			uiButtonArray.get(16).setVisible(true);
			// The button is placed 0.7 below the raised panel, so it needs the same moveBy to end
			// 0.7 below the settled panel.
			uiButtonArray.get(16).setPosition(forge.getX() + forge.getWidth() / 2 - uiButtonArray.get(16).getWidth() / 2, forge.getY()-0.7f );
			uiButtonArray.get(16).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			Image fha = uiArray.get(6);
			// Any mode other than 1 or 2 that is still below 3 keeps code 0.
			int i = 0;
			if (mode == 1) {
				i = gameSave.desc.forgeHammerCode;
			} else if (mode == 2) {
				i = gameSave.desc.fusionHammerCode;
			}
			// The region name is the hammer code followed by "4", so code 704 looks up "7044".
			TextureRegionDrawable fh = new TextureRegionDrawable(hammerAtlas.findRegion(i + "4"));
			// Sizes scale the region's pixels down by 200, so a 400-pixel-wide region becomes 2
			// units wide.
			fha.setSize(fh.getRegion().getRegionWidth() / 200F, fh
					.getRegion().getRegionHeight() / 200F);
			fha.setDrawable(fh);
			fha.setVisible(true);
			// Rotation turns about the actor origin. A -90 turn about the bottom-left corner makes
			// the image cover x to x+height and y-width to y. The position therefore swaps width
			// and height and adds width/2 to y so the turned hammer stays centred on the forge.
			if (i == 704) {
				fha.setRotation(-90);
				fha.setPosition(forge.getX() + forge.getWidth() / 2- fha.getHeight() / 2,
						forge.getY() + forge.getHeight() / 2+ fha.getWidth() / 2);

			} else {
				fha.setPosition(forge.getX() + forge.getWidth() / 2- fha.getWidth() / 2,
						forge.getY() + forge.getHeight() / 2- fha.getHeight() / 2);
				// The rotation is reset here because the same Image may still carry -90 from an
				// earlier call with code 704.
				fha.setRotation(0);
			}
			fha.clearActions();
			fha.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
		} else {
			Image exploretable = uiArray.get(2);
			exploretable.setVisible(true);
			// These sizes work out to about 4.367 by 3.367.
			exploretable.setSize(4.366667f, 3.3666668f);

			exploretable.setPosition(MyGdxGame.SCENE_WIDTH * 1.5F - exploretable.getWidth()/ 2,
					((MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f + 7.2f - exploretable.getHeight())+  MyGdxGame.SCENE_HEIGHT);
			exploretable.clearActions();
			exploretable.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

			uiButtonArray.get(16).clearActions();
			uiButtonArray.get(16).setVisible(true);
			uiButtonArray.get(16).setPosition(exploretable.getX() + exploretable.getWidth() / 2
					- uiButtonArray.get(16).getWidth() / 2,
					exploretable.getY() - 0.7f);
			uiButtonArray.get(16).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			Image material;
			TextureRegionDrawable ms;
			// mN is a material id from 1 to 9, and mC is its count.
			int mN = 0;
			int mC = 1;
			// Each case sets how many materials are found, which ids they are and the roll range
			// for each. The sizing, layout and label steps are the same in all cases. An
			// exploreArea outside 1 to 10 shows the table and button with no materials and leaves
			// exploreget and the label arrays untouched.
			switch (gameSave.desc.exploreArea) {
				case 1:
					// exploreget[0] holds the number of pairs that follow. Pair i sits at 2i+1
					// (id) and 2i+2 (count). The largest case has 7 pairs, so exploreget needs at
					// least 15 slots and materialArray at least 7.
					exploreget[0] = 3;
					for (int i = 0; i < 3; i++) {
						mC = 1;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 1;
							// MathUtils.random(0, n) includes both ends. A roll of 0 or a
							// minionCount of 0 clamps up to 1, and the result never exceeds 99.
							// For example, a roll of 2 with minionCount 4 gives 8.
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						} else if (i == 1) {
							mN = 8;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 2) {
							mN = 9;
							mC = MathUtils.clamp(MathUtils.random(0, 5) * gameSave.desc.minionCount,1,99);
						}
						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						// Material regions scale by 150 pixels per unit, unlike the 200 used for
						// hammers.
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						// Items go three to a row. The first item of a row is placed against the
						// table's left side, and each later row starts 0.7 lower.
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							// Each following item starts 0.77 to the right of the previous item's
							// right edge on the same y. Because of this, items must be placed in
							// index order.
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						// The slide is queued, not applied, so getX and getY below still read the
						// raised starting position.
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						// Labels are appended here and never cleared by this method, so a caller
						// must empty the three arrays between calls or old labels remain.
						fontArray.add("X"+mC);
						// The position is scaled by 100 from world units and offset 10 right and
						// 30 up from the item's right edge. It is taken from the raised position
						// before the slide runs. For example, an item whose right edge is at x 2.5
						// gets a label x of 260.
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}
					break;
				case 2:
					for (int i = 0; i < 4; i++) {
						mC = 1;
						// This assignment runs on every pass with the same value, so only the
						// final value matters.
						exploreget[0] = 4;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 2;
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						} else if (i == 1) {
							mN = 3;
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						} else if (i == 2) {
							mN = 8;
							mC = MathUtils.clamp(MathUtils.random(0, 3) * gameSave.desc.minionCount,1,99);
						} else if (i == 3) {
							mN = 5;
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						}
						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;
				case 3:
					for (int i = 0; i < 4; i++) {
						mC = 1;
						exploreget[0] = 4;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 5;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 1) {
							mN = 4;
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						} else if (i == 2) {
							mN = 1;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 3) {
							mN = 2;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						}
						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;

				case 4:
					for (int i = 0; i < 5; i++) {
						mC = 1;
						exploreget[0] = 5;
						material = materialArray.get(i);
						material.setRotation(0);

						if (i == 0) {
							mN = 3;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 1) {
							mN = 4;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 2) {
							mN = 5;
							mC = MathUtils.clamp(MathUtils.random(0, 3) * gameSave.desc.minionCount,1,99);
						} else if (i == 3) {
							mN = 7;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 4) {
							mN = 8;
							mC = MathUtils.clamp(MathUtils.random(0, 4) * gameSave.desc.minionCount,1,99);
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;
				case 5:
					for (int i = 0; i < 5; i++) {
						mC = 1;
						exploreget[0] = 5;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 4;
							// From this case on, only a result of 0 is raised to 1. There is no
							// upper limit of 99, so the count grows without bound as minionCount
							// grows.
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 5;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 6;
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 7;
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 4) {
							mN = 9;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;
				case 6:
					for (int i = 0; i < 5; i++) {
						mC = 1;
						exploreget[0] = 5;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 4;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 5;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 6;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 7;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 4) {
							mN = 8;
							mC = MathUtils.random(0, 6)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);		}break;
				case 7:
					for (int i = 0; i < 4; i++) {
						mC = 1;
						exploreget[0] = 4;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 1;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 2;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 3;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 9;
							mC = MathUtils.random(0, 8)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;
				case 8:
					for (int i = 0; i < 3; i++) {
						mC = 1;
						exploreget[0] = 3;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 4;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 7;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 8;
							mC = MathUtils.random(0, 6)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);					}break;

				case 9:
					for (int i = 0; i < 6; i++) {
						mC = 1;
						exploreget[0] = 6;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 1;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 3;
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 5;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 6;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 4) {
							mN = 7;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 5) {
							mN = 8;
							mC = MathUtils.random(0, 6)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);					}break;
				case 10:
					for (int i = 0; i < 7; i++) {
						mC = 1;
						exploreget[0] = 7;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 2;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 3;
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 4;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 5;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 4) {
							mN = 6;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 5) {
							mN = 7;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 6) {
							mN = 8;
							mC = MathUtils.random(0, 6)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (int) (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);					}break;
				}	}
	}
}
