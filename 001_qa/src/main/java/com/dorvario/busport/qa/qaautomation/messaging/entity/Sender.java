/*
 * Pairs a Message with its Diffusion. sender builds both empty and passes the context string to
 * Diffusion.create, so callers fill in the body and recipients afterwards.
 */
package com.dorvario.busport.qa.qaautomation.messaging.entity;

public class Sender {

	public static Sender sender(final String senderContext) {
		final Sender sender = new Sender();
		sender.diffusion = Diffusion.create(senderContext);
		sender.message = new Message();
		return sender;
	}

	private Message message;

	private Diffusion diffusion;

	public Message getMessage() {
		return this.message;
	}

	public void setMessage(final Message message) {
		this.message = message;
	}

	public Diffusion getDiffusion() {
		return this.diffusion;
	}

	public void setDiffusion(final Diffusion diffusion) {
		this.diffusion = diffusion;
	}

}
