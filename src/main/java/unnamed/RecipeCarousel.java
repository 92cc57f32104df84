/*
 * Draws a horizontally wrapping carousel of Category images under a header panel that shows the
 * current category's icon, title and tip. setItems must run before painting or input, because it
 * sizes the layout and creates both scrollers. Left/right keys, swipes or side taps change
 * currentIndex, re-arm the scrollers and register with the animator. updateAnimation then copies
 * the scroller values into the offsets paint uses, negating them for left moves, and repaints
 * every 50 ms until the page scroller finishes. animationFrame counts paints from 0 during a move;
 * stopAnimation sets it to -2, and startAnimation no longer resets it after that.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class RecipeCarousel extends BaseScreen implements Animatable {
	/**
	 * Cleared the first time the hint is shown in a dialog, so that dialog appears at most once
	 * per instance.
	 */
	private boolean hintShown = true;
	private int itemHeight;
	private int swipeDirection;
	public int currentIndex = 0;
	private Scroller pageScroller;
	private Scroller velocityScroller;
	private int itemSpacing;
	private int targetOffset;
	private int scrollOffset;
	private int velocityOffset;
	private Category[] items;
	private boolean firstDraw = true;
	/**
	 * {-1, -1} means no press recorded; handlePointerReleased ignores releases in that state.
	 */
	private int[] touchDownPos = new int[] {-1, -1};
	private int animationFrame = -1;
	private boolean paused = false;
    
    public RecipeCarousel() {
    	// Integer division runs first: a padding of 20 gives 20 / 4 * 3 = 15.
    	horizontalInset = App.padding() / 4 * 3;
    }
    
    /**
     * itemHeight falls back to 100 if the first selected image cannot be read. itemSpacing is the
     * larger of a third of the screen width and that image's width; for example, a 240-wide screen
     * and a 60-wide image give 80.
     */
    private void initLayout() {
    	try {
            itemHeight = items[0].selectedImage.getHeight();
    	} catch (Exception e) {
    		itemHeight = 100;
    	}

        itemSpacing = Math.max(App.screenWidth() / 3, items[0].selectedImage.getWidth());
        targetOffset = itemHeight;
        pageScroller = new Scroller(1, 500);
        velocityScroller = new Scroller(1, 500);
        setScrollTargets();
    }
    
    public final void handleKey(int keyCode, int gameAction) {
        // Keys other than left/right, and every key while a move is still running, go to the base
        // class, so a move cannot be interrupted.
        if (gameAction != Canvas.RIGHT && gameAction != Canvas.LEFT || !pageScroller.isFinished()) {
        	super.handleKey(keyCode, gameAction);
        	return;
        }
        
        switch (gameAction) {
            case Canvas.LEFT:
                swipeDirection = Canvas.LEFT;
                // Wraps backwards: from 0 with 5 items it goes to 4.
                currentIndex = currentIndex == 0 ? items.length - 1 : currentIndex - 1;
                // When paused, the index still changes but the view only repaints, without
                // animating.
                if (paused) {
                	App.animator().canvas.repaint();
                	return;
                }
                setScrollTargets();
                startAnimation();
                break;
            case Canvas.RIGHT:
            	swipeDirection = Canvas.RIGHT;
            	// Wraps forwards: (4 + 1) % 5 = 0.
            	currentIndex = (currentIndex + 1) % items.length;
            	if (paused) {
            		App.animator().canvas.repaint();
            		return;
            	}
            	setScrollTargets();
            	startAnimation();
        }
    }
    
    /**
     * Presses are ignored before setItems has created the scrollers and while a move is running.
     */
    public final void handlePointerPressed(int x, int y) {
    	if (pageScroller == null || !pageScroller.isFinished())
    		return;
    	
    	touchDownPos = new int[] {x, y};
    }
    
    public final void handlePointerReleased(int x) {
    	if (touchDownPos[0] != -1 && pageScroller.isFinished()) {
    		// a horizontal drag swipes; otherwise a tap on the left or right third steps the carousel
    		int swipeDistance = x - touchDownPos[0];
    		// The threshold is a tenth of the view width: at 240 wide, a drag more than 24 pixels
    		// to the right steps LEFT, and more than 24 to the left steps RIGHT.
    		if (swipeDistance > (viewWidth() / 10))
    			handleKey(-3, Canvas.LEFT);
    		else if (swipeDistance < -(viewWidth() / 10))
    			handleKey(-4, Canvas.RIGHT);
    		else {
    			// A tap in the left third steps RIGHT and one in the right third steps LEFT; a
    			// middle tap sends FIRE, which handleKey passes to the base class.
    			if (touchDownPos[0] < viewWidth() / 3)
    				handleKey(-4, Canvas.RIGHT);
    			else if (touchDownPos[0] > viewWidth() / 3 * 2)
    				handleKey(-3, Canvas.LEFT);
    			else
    				handleKey(-5, Canvas.FIRE);
    		}
    	}
    	
    	// Always reset, so a later release without a fresh press does nothing.
    	touchDownPos = new int[] {-1, -1};
    }
    
    private void setScrollTargets() {
    	// Re-arms both scrollers with itemSpacing and targetOffset before each start, so every
    	// move covers one item spacing.
    	pageScroller.configure(1, 500, itemSpacing, 0);
        velocityScroller.configure(1, 500, targetOffset, 0);
    }
    
    public final int getLayer() {
    	return 1;
    }
    
	public final void paint(Graphics g, int scroll, int baseY, int height) {
		paintY = posY + baseY + topMargin - scroll;
        int controlHeight = font().getHeight();
        int y = paintY;
        int padding = App.padding();
        int contentWidth = App.screenWidth() - App.padding() - App.scrollbarWidth();
        
        // The header is the icon height plus 8, e.g. a 48-pixel icon gives 56; a missing icon
        // falls back to a quarter of the screen height.
        int categoryHeaderHeight;
        try {
        	categoryHeaderHeight = items[currentIndex].icon.getHeight() + 8;
        } catch (Exception e) {
        	categoryHeaderHeight = App.screenHeight() / 4;
        }
        
        Painter.drawPanel(g,
                      padding,
                      y,
                      contentWidth,
                      categoryHeaderHeight,
                      10,
                      0x30,
                      -1,
                      -1,
                      0xdee7ec,
                      1,
                      0,
                      100,
                      0,
                      1);

        int stripY;
        int triangleWidth = App.screenWidth() / 16;
        // A white line over the panel's bottom edge, followed by two lines in the panel colour,
        // forms a downward pointer. On a 240-wide screen, triangleWidth is 15 and it spans x 113
        // to 127.
        g.setColor(0xffffff);
        g.drawLine(App.screenWidth() / 2 - triangleWidth / 2,
                y + categoryHeaderHeight - 1,
                App.screenWidth() / 2,
                y + categoryHeaderHeight - 1);
        g.drawLine(App.screenWidth() / 2,
                y + categoryHeaderHeight - 1,
                App.screenWidth() / 2 + triangleWidth / 2,
                y + categoryHeaderHeight - 1);
        g.setColor(0xdee7ec);
        g.drawLine(App.screenWidth() / 2 - triangleWidth / 2,
                y + categoryHeaderHeight - 1,
                App.screenWidth() / 2,
                y + categoryHeaderHeight + font().getHeight());
        g.drawLine(App.screenWidth() / 2 + triangleWidth / 2,
                y + categoryHeaderHeight - 1,
                App.screenWidth() / 2,
                y + categoryHeaderHeight + font().getHeight());

        int textY = y + 4;
        // DanishStrings.tips is indexed by currentIndex, so it needs at least as many entries as
        // items.
        String tipText = new StringBuffer()
            .append("<p><b>")
            .append(items[currentIndex].title)
            .append("</b></p>")
            .append("<p><nobr>")
            .append(DanishStrings.tips[currentIndex])
            .append("</nobr></p>")
            .toString();

        // Errors while drawing the icon or text are caught and printed, so the strip below still
        // paints.
        try {
            int textX;
            int textWidth;
            if (items[currentIndex].icon != null) {
                items[currentIndex].icon.draw(g, padding + 4, y + 4, Graphics.TOP | Graphics.LEFT);
                textX = padding + 4 + items[currentIndex].icon.getWidth() + 4;
                textWidth = App.screenWidth() - (padding + 4 + items[currentIndex].icon.getWidth() + 8 + App.scrollbarWidth());
            } else {
                textX = padding + 4;
                textWidth = App.screenWidth() - padding - App.scrollbarWidth();
            }

            // h is measured for the full tip and is still passed as the draw height after the text
            // is cut to the title.
            int h = TextRenderer.measureHeight(tipText, textWidth, font());
            
            // too tall for the header: show the title only
            if (h > categoryHeaderHeight) {
                tipText = new StringBuffer()
                    .append("<p><b>")
                    .append(items[currentIndex].title)
                    .append("</b></p>")
                    .toString();
            }
            
            TextRenderer.draw(g,
                                    tipText,
                                    textX,
                                    textY,
                                    textWidth,
                                    h,
                                    font(),
                                    true);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // If the strip would end more than one control height below the screen, it starts right
        // under the header and covers the pointer; otherwise it starts below the pointer with a
        // 4-pixel gap.
        if (y + categoryHeaderHeight + font().getHeight() + 4 + itemHeight > App.screenHeight() + controlHeight)
            stripY = y + categoryHeaderHeight;
        else
            stripY = y + (categoryHeaderHeight + font().getHeight() + 4);
        
        // Clips drawing to the strip's height so neighbouring images do not bleed into the header
        // or hint.
        Painter.pushClip(g,
        		           padding / 4,
        		           stripY,
                           App.screenWidth() - padding / 4 - App.scrollbarWidth() / 4,
                           itemHeight);
        
        for (int i = 0; i < items.length; ++i) {
            int imageIndex = (currentIndex + i) % items.length;
            // signed distance from the current item, wrapped around the list
            int relativeIndex = (i + items.length / 2) % items.length - items.length / 2;
            int itemPositionX = App.screenWidth() / 2 + itemSpacing * relativeIndex + scrollOffset;
            Bitmap itemImage = items[imageIndex].image;
        	// The current item uses its selected image only on the first draw, or while focused
        	// and not moving.
        	if (imageIndex == currentIndex && (firstDraw || focused && pageScroller.isFinished())) {
                itemImage = items[imageIndex].selectedImage;
                firstDraw = false;
            }
            if (itemImage != null 
                    && itemPositionX + itemImage.getWidth() > 0
                    && itemPositionX < App.screenWidth()
                    && stripY + itemImage.getHeight() > 0
                    && stripY < App.screenHeight()) {
                // Every image is centred vertically on the current item's selected-image height,
                // whatever its own height.
                itemImage.draw(g,
                                  itemPositionX,
                                  stripY + items[currentIndex].selectedImage.getHeight() / 2,
                                  Graphics.HCENTER | Graphics.VCENTER);
            }
        }
        
        Painter.popClip(g);
        String hintText = "<p center>Anvend venstre- eller højreknappen for at skifte kategori eller anvend søgefunktionen under Mere.</p>";
        // The hint is drawn under the strip only if it fits in the dialog viewport; otherwise it
        // is shown once in an info dialog.
        if (TextRenderer.measureHeight(hintText, App.screenWidth() - padding * 2, font()) + stripY + items[currentIndex].selectedImage.getHeight() < Dialogs.screen.viewport.getHeight())
        	TextRenderer.draw(g,
                hintText,
                padding,
                stripY + items[currentIndex].selectedImage.getHeight(),
                App.screenWidth() - padding * 2,
                0,
                font(),
                true);
        else if (hintShown) {
        	hintShown = false;
        	Dialogs.show(hintText,
        			CommonStrings.infoTitle,
        			"",
        			(ListScreen)parent,
        			new Integer(0));
        }
        
        if (animationFrame > -1)
        	animationFrame++;
    }
    
    public final void setItems(Category[] items) {
        this.items = items;
        initLayout();
    }

    /**
     * Returns the time for the next frame, 50 ms after this one.
     */
    public final long updateAnimation() {
    	long frameTime = System.currentTimeMillis();
    	scrollOffset = pageScroller.value();
    	velocityOffset = velocityScroller.value();
    	// Negating the offsets for LEFT makes the strip slide the opposite way.
    	if (swipeDirection == Canvas.LEFT) {
    		scrollOffset *= -1;
    		velocityOffset *= -1;
    	}
    	// Unregisters once the page scroller is done; the repaint below still draws the final
    	// position.
    	if (pageScroller.isFinished())
    		stopAnimation();
    	App.animator().canvas.repaint();
    	return frameTime + 50L;
    }
    
    private void startAnimation() {
    	// Once stopAnimation has set -2, the counter is no longer reset here.
    	if (animationFrame > -2)
    		animationFrame = 0;
    	pageScroller.start();
    	velocityScroller.start();
    	App.animator().add(this);
    }
    
    private void stopAnimation() {
    	animationFrame = -2;
    	App.animator().remove(this);
    }
    
    /**
     * Unregisters from the animator so that a hidden carousel stops receiving frame updates.
     */
    public final void onHidden() {
    	super.onHidden();
    	stopAnimation();
    }
}
