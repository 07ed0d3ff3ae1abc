package flc.ast.utils;

import android.graphics.Bitmap;

import flc.ast.bean.PictureSplit;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a picture into equal pieces, row by row from the top left.
 */
public class PictureSplitter {

    /**
     * The picture is divided into divisor x divisor cells; the first xPiece columns of the first
     * yPiece rows are returned.
     */
    public static List<PictureSplit> split(Bitmap bitmap, int xPiece, int yPiece, int divisor) {
        List<PictureSplit> pieces = new ArrayList<>();
        int pieceWidth = bitmap.getWidth() / divisor;
        int pieceHeight = bitmap.getHeight() / divisor;
        for (int row = 0; row < yPiece; row++) {
            for (int column = 0; column < xPiece; column++) {
                pieces.add(new PictureSplit(Bitmap.createBitmap(bitmap, column * pieceWidth, row * pieceHeight,
                        pieceWidth, pieceHeight)));
            }
        }
        return pieces;
    }
}
