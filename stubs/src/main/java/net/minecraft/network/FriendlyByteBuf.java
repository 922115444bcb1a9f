// Stand-in for Minecraft 1.20.1's FriendlyByteBuf, written from this mod's calls; not the real
// library. It writes into and reads from a real netty buffer; NBT and text go in a plain layout of
// the stand-in's own.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	/**
	 * A plain int length and no size limit; Minecraft writes a VarInt length and caps reads at
	 * 32767 characters.
	 */
	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * Three ints, where Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	/**
	 * Only a translatable flag and the text or key; Minecraft sends the component as JSON.
	 */
	public FriendlyByteBuf m_130083_(Component component) {
		source.writeBoolean(component instanceof MutableComponent m && m.translatable);
		return m_130070_(component.getString());
	}

	public Component m_130238_() {
		boolean translatable = source.readBoolean();
		String text = m_130277_();
		return translatable ? Component.m_237115_(text) : Component.m_237113_(text);
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		source.writeInt(tag.values.size());
		for (Map.Entry<String, Object> entry : tag.values.entrySet()) {
			m_130070_(entry.getKey());
			Object value = entry.getValue();
			if (value instanceof Double d) {
				source.writeByte(1);
				source.writeDouble(d);
			} else if (value instanceof String s) {
				source.writeByte(2);
				m_130070_(s);
			} else if (value instanceof Boolean b) {
				source.writeByte(3);
				source.writeBoolean(b);
			} else if (value instanceof Integer i) {
				source.writeByte(4);
				source.writeInt(i);
			} else {
				source.writeByte(5);
				m_130079_((CompoundTag) value);
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		int size = source.readInt();
		for (int i = 0; i < size; i++) {
			String key = m_130277_();
			switch (source.readByte()) {
				case 1 -> tag.values.put(key, source.readDouble());
				case 2 -> tag.values.put(key, m_130277_());
				case 3 -> tag.values.put(key, source.readBoolean());
				case 4 -> tag.values.put(key, source.readInt());
				default -> tag.values.put(key, m_130260_());
			}
		}
		return tag;
	}
}
