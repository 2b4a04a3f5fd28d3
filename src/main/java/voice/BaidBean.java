/*
 * Mutable holder for a message made of a header and a payload, with nested static classes for the
 * appliance, its details and adjustable values. Every class has only fields and plain accessors,
 * so nothing is validated or converted. Numbers such as temperatures, levels and colour values
 * stay Strings that callers must parse. Any field never set stays null, except the boolean isHost,
 * which stays false.
 */
package voice;

public class BaidBean {

    /**
     * Routing fields (messageId, name, namespace, payloadVersion); name is the value to compare
     * with the request names defined elsewhere.
     */
    private HeaderBean header;
    /**
     * Carries the command's target appliance and its values; any part the message lacks stays
     * null.
     */
    private PayloadBean payload;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Four String fields with paired accessors and no other logic.
     */
    public static class HeaderBean {

        private String messageId;
        private String name;
        private String namespace;
        private String payloadVersion;

        public String getPayloadVersion() {
            return payloadVersion;
        }

        public void setPayloadVersion(String payloadVersion) {
            this.payloadVersion = payloadVersion;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNamespace() {
            return namespace;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }
    }

    /**
     * Holds the token, the appliance and several TargetTemperature slots. One type is reused for
     * mode, fanSpeed, brightness, colour and the deltas, so a caller must know which slot to read.
     */
    public static class PayloadBean {

        /**
         * Carried as a plain String with no checks.
         */
        private String accessToken;
        private ApplianceBean appliance;

        /**
         * 色温Kelvin
         */
        private String colorTemperatureInKelvin;
        private String function;
        /**
         * Two fields share one declaration and the TargetTemperature type; they have separate
         * accessors.
         */
        private TargetTemperature mode, fanSpeed;
        private TargetTemperature targetTemperature;
        /**
         * Null when the message only sets an absolute value, so callers must check before use.
         */
        private TargetTemperature deltaValue;
        private TargetTemperature brightness;
        /**
         * Its getter and setter sit apart in the class, but they pair like the rest.
         */
        private TargetTemperature deltaPercentage;
        private TargetTemperature color;

        public TargetTemperature getBrightness() {
            return brightness;
        }

        public void setBrightness(TargetTemperature brightness) {
            this.brightness = brightness;
        }

        public TargetTemperature getDeltaPercentage() {
            return deltaPercentage;
        }

        public String getColorTemperatureInKelvin() {
            return colorTemperatureInKelvin;
        }

        public void setColorTemperatureInKelvin(String colorTemperatureInKelvin) {
            this.colorTemperatureInKelvin = colorTemperatureInKelvin;
        }

        public void setDeltaPercentage(TargetTemperature deltaPercentage) {
            this.deltaPercentage = deltaPercentage;
        }

        public String getFunction() {
            return function;
        }

        public void setFunction(String function) {
            this.function = function;
        }

        public TargetTemperature getColor() {
            return color;
        }

        public void setColor(TargetTemperature color) {
            this.color = color;
        }

        public TargetTemperature getMode() {
            return mode;
        }

        public void setMode(TargetTemperature mode) {
            this.mode = mode;
        }

        public TargetTemperature getFanSpeed() {
            return fanSpeed;
        }

        public void setFanSpeed(TargetTemperature fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public TargetTemperature getDeltaValue() {
            return deltaValue;
        }

        public void setDeltaValue(TargetTemperature deltaValue) {
            this.deltaValue = deltaValue;
        }

        public TargetTemperature getTargetTemperature() {
            return targetTemperature;
        }

        public void setTargetTemperature(TargetTemperature targetTemperature) {
            this.targetTemperature = targetTemperature;
        }

        /**
         * One general value shape used by every adjustable slot of PayloadBean, so any given
         * instance usually fills only a few of its fields.
         */
        public static class TargetTemperature {
            private String value;
            private String deviceType;
            private String scale;
            private String hue;
            /**
             * saturation and brightness are public fields without accessors, unlike the private
             * fields around them, so code reads them directly.
             */
            public String saturation;
            public String brightness;
            /**
             * Like value and scale, stored as text; any numeric range is left to the caller.
             */
            private String level;

            public String getHue() {
                return hue;
            }

            public void setHue(String hue) {
                this.hue = hue;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getScale() {
                return scale;
            }

            public void setScale(String scale) {
                this.scale = scale;
            }
        }


        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public ApplianceBean getAppliance() {
            return appliance;
        }

        public void setAppliance(ApplianceBean appliance) {
            this.appliance = appliance;
        }

        /**
         * Links the appliance id with its extra hardware details; either may be null.
         */
        public static class ApplianceBean {

            private AdditionalApplianceDetailsBean additionalApplianceDetails;
            /**
             * The only identifier here; the details below add RF and host-binding data.
             */
            private String applianceId;

            public AdditionalApplianceDetailsBean getAdditionalApplianceDetails() {
                return additionalApplianceDetails;
            }

            public void setAdditionalApplianceDetails(AdditionalApplianceDetailsBean additionalApplianceDetails) {
                this.additionalApplianceDetails = additionalApplianceDetails;
            }

            public String getApplianceId() {
                return applianceId;
            }

            public void setApplianceId(String applianceId) {
                this.applianceId = applianceId;
            }

            /**
             * Hardware details of the target device: its name, type, RF address, the host it is
             * bound to and a parent id.
             */
            public static class AdditionalApplianceDetailsBean {

                /**
                 * Primitive, so a missing value reads as false and looks the same as an explicit
                 * false.
                 */
                private boolean isHost;
                private String type;
                private String hardwareName;
                private String hardwareRFAddress;
                private String hardwareBindHostAddress;
                private String hardwareBindHostId;
                private String parentId;

                /**
                 * The getter is named isIsHost because the field itself is called isHost.
                 */
                public boolean isIsHost() {
                    return isHost;
                }

                public void setIsHost(boolean isHost) {
                    this.isHost = isHost;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getHardwareRFAddress() {
                    return hardwareRFAddress;
                }

                public void setHardwareRFAddress(String hardwareRFAddress) {
                    this.hardwareRFAddress = hardwareRFAddress;
                }

                public String getHardwareBindHostAddress() {
                    return hardwareBindHostAddress;
                }

                public void setHardwareBindHostAddress(String hardwareBindHostAddress) {
                    this.hardwareBindHostAddress = hardwareBindHostAddress;
                }

                public String getHardwareBindHostId() {
                    return hardwareBindHostId;
                }

                public void setHardwareBindHostId(String hardwareBindHostId) {
                    this.hardwareBindHostId = hardwareBindHostId;
                }

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public String getHardwareName() {
                    return hardwareName;
                }

                public void setHardwareName(String hardwareName) {
                    this.hardwareName = hardwareName;
                }
            }
        }
    }


}
