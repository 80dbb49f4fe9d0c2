/*
 * Runs start-up as a state machine on four flags. The logo and its text fade in over two seconds,
 * which sets aphaset. Each later frame polls assetManager.update(); when loading is complete,
 * game.createGame() runs once (createcall), the logo fades out and the title fades in over one
 * second, which sets touchnotice. The prompt then blinks, with direction choosing between fading
 * out and fading in. A touch switches to the transition screen and removes this screen from the
 * multiplexer.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class SplashScreen extends InputAdapter implements Screen {
	
	
	MyGdxGame game;
	Batch batch;
	Sprite logo,name,title,titleScreen,clicktoStart;
	boolean aphaset=false,createcall=false,touchnotice=false,direction=false;
	TextureAtlas titleAtlas;
	
	public SplashScreen(MyGdxGame game) {
		this.game=game;
		this.batch=game.batch;
	}
	@Override
	public void show() {
		//loading sprites first as it is needed in the preload screen
		titleAtlas=game.assetManager.get("titleAtlas.pack", TextureAtlas.class);
		name=new Sprite(titleAtlas.findRegion("spheroidtext"));
		logo=new Sprite(titleAtlas.findRegion("spheroidlogo"));
		titleScreen=new Sprite(titleAtlas.findRegion("titlebg"));
		clicktoStart=new Sprite(titleAtlas.findRegion("enter"));
		title=new Sprite(titleAtlas.findRegion("smash"));

	    // On a 9.6-high scene the 12.8×7.2 title art is scaled by height to about 17.07×9.6 and
	    // shifted 2 units left, so it overfills both sides; on 7.2 it fills the scene exactly.
	    if(game.SCENE_HEIGHT/game.SCENE_WIDTH>0.7f) {
	    	name.setSize(2.7466667f, 0.65333337f);
		    logo.setSize(6f, 6f);
		    titleScreen.setSize(game.SCENE_HEIGHT/7.2f*12.8f, game.SCENE_HEIGHT);
		    titleScreen.setPosition(-2f,0);
	    }
	    else {
	    	name.setSize(2.06f, 0.49f);
		    logo.setSize(4.5f, 4.5f);
		    titleScreen.setSize(game.SCENE_WIDTH, game.SCENE_HEIGHT);
	    	titleScreen.setPosition(0,0);
	    }
	    clicktoStart.setSize(6.06f, 0.9533333f);
	    title.setSize(7.5466666f, 4.5133333f);
	    logo.setOriginCenter();
	    logo.setPosition((game.SCENE_WIDTH / 2) - logo.getWidth() / 2, (game.SCENE_HEIGHT / 2) - logo.getHeight() / 2);
	    name.setPosition((game.SCENE_WIDTH / 2) - name.getWidth() / 2,logo.getY()-name.getHeight()-0.3f);
	    title.setPosition((game.SCENE_WIDTH / 2) - title.getWidth() / 2+2f,(game.SCENE_HEIGHT/2) - title.getHeight() / 2+0.5f);
	    clicktoStart.setPosition((game.SCENE_WIDTH / 2) - clicktoStart.getWidth() / 2+2f,(game.SCENE_HEIGHT/2) - clicktoStart.getHeight() / 2-2.5f);
		logo.setAlpha(0f);
		name.setAlpha(0f);
		titleScreen.setAlpha(0f);
		title.setAlpha(0f);
		clicktoStart.setAlpha(0f);
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1f,1f,1f,1f);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    batch.setProjectionMatrix(game.viewport.getCamera().combined);
	    // Alpha rises by delta/2, so the logo takes two seconds; the step that would reach 1 snaps
	    // both sprites to 1 and ends this phase.
	    if(!aphaset) {
	    	if(logo.getColor().a<1) {
		    	if(logo.getColor().a+delta/2>=1) {
		    		logo.setAlpha(1f);
		    		name.setAlpha(1f);
		    		aphaset=true;
		    	}
		    	else {
		    		logo.setAlpha(logo.getColor().a+delta/2);
		    		name.setAlpha(name.getColor().a+delta/2);
		    	}
	    	}
        }
	    else if(game.assetManager.update() && aphaset && !touchnotice){
           	if(!createcall) {    		
		    	// Guarded by createcall because this branch runs on many frames but the game
		    	// objects must be built once.
		    	game.createGame();
		    	createcall=true;
    		}
    		if(logo.getColor().a>0) {
    			if(logo.getColor().a-delta<0) {
    				logo.setAlpha(0f);
    				name.setAlpha(0f);
    			}
    			else {
    				logo.setAlpha(logo.getColor().a-delta);
    				name.setAlpha(name.getColor().a-delta);
    			}
    		}
	    	if(titleScreen.getColor().a<1) {
		    	if(titleScreen.getColor().a+delta>=1) {
		    		titleScreen.setAlpha(1f);
		    		title.setAlpha(1f);
		    		clicktoStart.setAlpha(1f);
		    		touchnotice=true;
		    	}
		    	else {
		    		titleScreen.setAlpha(titleScreen.getColor().a+delta);
		    		title.setAlpha(titleScreen.getColor().a);
		    		clicktoStart.setAlpha(titleScreen.getColor().a);
		    	}
	    	}
	    } 
	    // Alpha moves 1.5 per second; when the next step would leave 0 to 1 the alpha is held and
	    // only direction flips, so each half-cycle lasts about 0.67 s.
	    if(touchnotice) {
	    	if(!direction) {
	    		if(clicktoStart.getColor().a-delta*1.5f>0) clicktoStart.setAlpha(clicktoStart.getColor().a-delta*1.5f);
	    		else direction=true;
	    	}
	    	else {
	    		if(clicktoStart.getColor().a+delta*1.5f<1) clicktoStart.setAlpha(clicktoStart.getColor().a+delta*1.5f);
	    		else direction=false;
	    	}
	    }
    	// Drawing the title background after the logo lets it cover the logo as it becomes opaque.
    	batch.begin();
	    logo.draw(batch);
	    name.draw(batch);
    	titleScreen.draw(batch);
	    title.draw(batch);
	    clicktoStart.draw(batch);
	    batch.end();
	}
	

    @Override public boolean touchDown (int screenX, int screenY, int pointer, int button) {
       // Touches before touchnotice do nothing; returning false lets other processors in the
       // multiplexer see the event as well.
       if(touchnotice) {
    	   game.setScreen(game.transitionScreen);
    	   game.multipleInput.removeProcessor(this);
       }
        return false;

    }
	@Override
	public void resize(int width, int height) {
		game.viewport.update(width, height);
		
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void hide() {}

	@Override
	public void dispose() {}

}
