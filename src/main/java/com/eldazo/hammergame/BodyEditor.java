package com.eldazo.hammergame;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Reads the JSON export of the Box2D body editor. Each rigid body has a name, an origin and its
 * polygons and circles, all in units of the image width.
 */
public class BodyEditor {
	ObjectMap<String, JsonValue> bodies = new ObjectMap<String, JsonValue>();

	public BodyEditor(FileHandle file) {
		for (JsonValue body : new JsonReader().parse(file).get("rigidBodies")) {
			bodies.put(body.getString("name"), body);
		}
	}

	/**
	 * Puts one fixture per polygon and circle of the named body on the given body, each point
	 * taken relative to the origin and multiplied by scale. Only fd's shape is replaced, so its
	 * density and filter apply to every fixture.
	 */
	public void attachFixture(Body body, String name, FixtureDef fd, float scale) {
		JsonValue model = bodies.get(name);
		if (model == null) throw new RuntimeException("No body named " + name + " in the body file");
		Vector2 origin = new Vector2(model.get("origin").getFloat("x"), model.get("origin").getFloat("y"));
		PolygonShape polygon = new PolygonShape();
		for (JsonValue points : model.get("polygons")) {
			float[] vertices = new float[points.size * 2];
			int i = 0;
			for (JsonValue point : points) {
				vertices[i++] = (point.getFloat("x") - origin.x) * scale;
				vertices[i++] = (point.getFloat("y") - origin.y) * scale;
			}
			polygon.set(vertices);
			fd.shape = polygon;
			body.createFixture(fd);
		}
		CircleShape circle = new CircleShape();
		for (JsonValue c : model.get("circles")) {
			circle.setPosition(new Vector2((c.getFloat("cx") - origin.x) * scale, (c.getFloat("cy") - origin.y) * scale));
			circle.setRadius(c.getFloat("r") * scale);
			fd.shape = circle;
			body.createFixture(fd);
		}
		polygon.dispose();
		circle.dispose();
	}
}
