/*
 * Writes a two-body export to a temporary file, then checks that attachFixture puts body "7"'s
 * square and circle on a Box2D body, moved about the origin and doubled, and that both fixtures
 * carry the given density and filter. A name absent from the export must throw.
 */
package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BodyEditorTest {
	static final String BODIES = "{\"rigidBodies\":["
			+ "{\"name\":\"7\",\"origin\":{\"x\":0.5,\"y\":0.25},"
			+ "\"polygons\":[[{\"x\":0,\"y\":0},{\"x\":1,\"y\":0},{\"x\":1,\"y\":0.5},{\"x\":0,\"y\":0.5}]],"
			+ "\"circles\":[{\"cx\":0.5,\"cy\":1,\"r\":0.25}]},"
			+ "{\"name\":\"8\",\"origin\":{\"x\":0,\"y\":0},\"polygons\":[],\"circles\":[]}]}";
	static World world;
	static BodyEditor editor;

	@BeforeAll
	static void load() throws Exception {
		// The Box2D natives must be loaded before a World is made.
		Box2D.init();
		world = new World(new Vector2(0, -10), true);
		File file = File.createTempFile("bodies", ".json");
		// The temporary file is removed when the JVM exits.
		file.deleteOnExit();
		Files.writeString(file.toPath(), BODIES);
		editor = new BodyEditor(new FileHandle(file));
	}

	@Test
	void aNamedBodyGetsItsShapesScaledAboutTheOrigin() {
		Body body = world.createBody(new BodyDef());
		FixtureDef fd = new FixtureDef();
		fd.density = 3f;
		fd.filter.categoryBits = 1;
		// A mask of 0 differs from the default filter, so finding it on each fixture shows fd's
		// filter reached them all.
		fd.filter.maskBits = 0;
		editor.attachFixture(body, "7", fd, 2f);

		// attachFixture makes the polygons first and then the circles, so index 0 is the square
		// and index 1 the ball.
		assertEquals(2, body.getFixtureList().size);
		Fixture box = body.getFixtureList().get(0);
		assertEquals(Shape.Type.Polygon, box.getType());
		// Box2D may reorder the points, so the corners are checked as a bounding box.
		PolygonShape polygon = (PolygonShape) box.getShape();
		assertEquals(4, polygon.getVertexCount());
		Vector2 min = new Vector2(Float.MAX_VALUE, Float.MAX_VALUE), max = new Vector2(-Float.MAX_VALUE, -Float.MAX_VALUE);
		Vector2 corner = new Vector2();
		for (int i = 0; i < polygon.getVertexCount(); i++) {
			polygon.getVertex(i, corner);
			min.set(Math.min(min.x, corner.x), Math.min(min.y, corner.y));
			max.set(Math.max(max.x, corner.x), Math.max(max.y, corner.y));
		}
		// Worked example: x runs 0..1, less origin 0.5 gives -0.5..0.5, times 2 gives -1..1; y
		// runs 0..0.5, less 0.25 gives -0.25..0.25, doubled gives -0.5..0.5.
		assertEquals(-1f, min.x, 1e-5);
		assertEquals(-0.5f, min.y, 1e-5);
		assertEquals(1f, max.x, 1e-5);
		assertEquals(0.5f, max.y, 1e-5);

		Fixture ball = body.getFixtureList().get(1);
		CircleShape circle = (CircleShape) ball.getShape();
		// Radius 0.25 times 2 is 0.5; the centre (0.5 - 0.5, 1 - 0.25) times 2 is (0, 1.5).
		assertEquals(0.5f, circle.getRadius(), 1e-5);
		assertEquals(0f, circle.getPosition().x, 1e-5);
		assertEquals(1.5f, circle.getPosition().y, 1e-5);
		for (Fixture f : body.getFixtureList()) {
			assertEquals(3f, f.getDensity(), 1e-5);
			assertEquals(0, f.getFilterData().maskBits);
		}
	}

	@Test
	void anUnknownNameFailsLoudly() {
		Body body = world.createBody(new BodyDef());
		// The export has bodies "7" and "8" only.
		assertThrows(RuntimeException.class, () -> editor.attachFixture(body, "9", new FixtureDef(), 1f));
	}
}
