package ru.elrilia.binaryconverter;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Settings extends GeneratedMessageLite<Settings, Settings.Builder> implements MessageLiteOrBuilder {
  private Settings() {
    this.languageTag_ = "";
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Settings, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public int getAppLaunchCounter() {
      return instance.getAppLaunchCounter();
    }

    public Builder setAppLaunchCounter(int value) {
      copyOnWrite();
      instance.setAppLaunchCounter(value);
      return this;
    }

    public Builder setLanguageTag(String value) {
      copyOnWrite();
      instance.setLanguageTag(value);
      return this;
    }

    public Builder setThemeType(ThemeType value) {
      copyOnWrite();
      instance.setThemeType(value);
      return this;
    }
  }

  private int themeType_;

  public static final int THEME_TYPE_FIELD_NUMBER = 1;

  public int getThemeTypeValue() {
      return themeType_;
  }

  private void setThemeTypeValue(int value) {
      themeType_= value;
  }

  private void clearThemeType() {
      themeType_= 0;
  }

  public ThemeType getThemeType() {
      ThemeType result= ThemeType.forNumber(themeType_);
      return result == null ? ThemeType.UNRECOGNIZED : result;
  }

  private void setThemeType(ThemeType value) {
      themeType_= value.getNumber();
  }

  private String languageTag_;

  public static final int LANGUAGE_TAG_FIELD_NUMBER = 2;

  private void setLanguageTag(String value) {
      value.getClass();
      languageTag_= value;
  }

  private void clearLanguageTag() {
      languageTag_= getDefaultInstance().getLanguageTag();
  }

  public ByteString getLanguageTagBytes() {
      return ByteString.copyFromUtf8(languageTag_);
  }

  private void setLanguageTagBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      languageTag_=value.toStringUtf8();
  }
  private int appLaunchCounter_;

  public static final int APP_LAUNCH_COUNTER_FIELD_NUMBER = 10;

  private void setAppLaunchCounter(int value) {
  	appLaunchCounter_= value;
  }

  private void clearAppLaunchCounter() {
  	appLaunchCounter_= 0;
  }

  public static Parser<Settings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
  }

  public String getLanguageTag() {
    return languageTag_;
  }

  public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(Settings prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public int getAppLaunchCounter() {
    return appLaunchCounter_;
  }

  public static Settings getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }

  public static Settings parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Settings parseDelimitedFrom(InputStream input, ExtensionRegistryLite
      extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Settings parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Settings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Settings parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Settings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Settings parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Settings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Settings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Settings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Settings parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Settings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Settings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "themeType_",
            "languageTag_",
            "appLaunchCounter_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\n\u0003\u0000\u0000\u0000\u0001\f\u0002Ȉ\n\u0004";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Settings>
            parser = PARSER;
        if (parser == null) {
          synchronized (Settings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Settings>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<Settings> PARSER;

  private static final Settings DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized as the default instance.
    Settings defaultInstance = new Settings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Settings.class, defaultInstance);
  }
}
