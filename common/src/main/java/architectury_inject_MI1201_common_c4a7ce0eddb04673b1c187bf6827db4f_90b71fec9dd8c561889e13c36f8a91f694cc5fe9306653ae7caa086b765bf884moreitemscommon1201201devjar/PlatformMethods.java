package architectury_inject_MI1201_common_c4a7ce0eddb04673b1c187bf6827db4f_90b71fec9dd8c561889e13c36f8a91f694cc5fe9306653ae7caa086b765bf884moreitemscommon1201201devjar;

public final class PlatformMethods {
	/**
	 * Gets the current target platform type.
	 * @return the target platform identifier
	 */
	public static String getCurrentTarget() {
		// This build always reports the fabric target, whatever loader is actually running.
		return "fabric";
	}
}
