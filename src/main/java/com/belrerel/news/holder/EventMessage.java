/*
 * Pairs an integer id with an optional typed payload, left null by the single-argument
 * constructor.
 */
package com.belrerel.news.holder;

public class EventMessage<T> {

	private int id = -1;
	private T value;

	public EventMessage(int id, T value) {
		super();
		this.id = id;
		this.value = value;
	}

	public EventMessage(int id) {
		this(id, null);
	}

	public int getId() {
		return id;
	}

	public T getValue() {
		return value;
	}

}
