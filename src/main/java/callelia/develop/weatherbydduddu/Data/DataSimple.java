package callelia.develop.weatherbydduddu.Data;

/**
 * 간단날씨 (weather/summary): APIInterface.callSimple's response; nothing reads it.
 */
public class DataSimple {
}
